/*
 * Hands the key string from KeyModule.provide to the dependency graph as a Factory. One stateless
 * instance serves every caller, and provide throws if the module's method ever returns null.
 */
package com.nornelin.loallout.ui.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads on the first create call, giving a lazy, thread-safe singleton without
  // a lock.
  private static final class InstanceHolder {
    private static final UpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
