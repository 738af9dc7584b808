/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get and the static provide both call
 * KeyModule.provide and fail if it returned null, and create always returns one shared instance.
 */
package com.nornelin.loallout.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFirstViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFirstViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginFirstViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which is on the first create
   * call, and the JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final LoginFirstViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFirstViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
