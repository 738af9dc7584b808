/*
 * Supplies the BaseInfoViewModel key string as a Factory. get() delegates to provide(), which
 * calls KeyModule.provide() and passes the result through checkNotNullFromProvides, so a null key
 * fails there. create() returns one shared instance.
 */
package com.nornelin.loallout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseInfoViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on the first create() call, which builds INSTANCE exactly
  // once.
  private static final class InstanceHolder {
    private static final BaseInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
