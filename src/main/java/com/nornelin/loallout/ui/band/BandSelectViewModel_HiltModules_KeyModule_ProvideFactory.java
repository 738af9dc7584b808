/*
 * Supplies BandSelectViewModel's key string as a Dagger factory; get() and provide() both return
 * KeyModule.provide() after a null check, and create() gives out one shared instance.
 */
package com.nornelin.loallout.ui.band;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BandSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BandSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null rather than the key string.
    return Preconditions.checkNotNullFromProvides(BandSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create() is first called; every later call returns this same object.
     */
    private static final BandSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BandSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
