/*
 * Supplies the class name string from BandFragmentViewModel2_HiltModules.KeyModule as a Dagger
 * factory shared by all callers.
 */
package com.nornelin.loallout.ui.band;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BandFragmentViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BandFragmentViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(BandFragmentViewModel2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BandFragmentViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new BandFragmentViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
