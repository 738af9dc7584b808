/*
 * Supplies the UserSelectViewModel key string to Dagger as a Factory of String. Both get and the
 * static provide delegate to KeyModule.provide. They throw a NullPointerException if that returns
 * null.
 */
package com.nornelin.loallout.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSelectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is created only when create first touches this class, and every
   * later call reuses that one instance.
   */
  private static final class InstanceHolder {
    private static final UserSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
