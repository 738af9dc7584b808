/*
 * Supplies the AddTagDialogViewModel key string to Dagger as a Factory of String. get and the
 * static provide both return KeyModule.provide's value. They throw a NullPointerException if it is
 * null.
 */
package com.nornelin.loallout.ui.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTagDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTagDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddTagDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation creates this single instance the first time create runs, and create then
   * always returns it.
   */
  private static final class InstanceHolder {
    private static final AddTagDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTagDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
