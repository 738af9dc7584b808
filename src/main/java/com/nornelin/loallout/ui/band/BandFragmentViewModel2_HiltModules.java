/*
 * Registers BandFragmentViewModel2 with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.nornelin.loallout.ui.band;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BandFragmentViewModel2_HiltModules {
  private BandFragmentViewModel2_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide, or the two registrations no
     * longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.band.BandFragmentViewModel2")
    public abstract ViewModel binds(BandFragmentViewModel2 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above.
      return "com.nornelin.loallout.ui.band.BandFragmentViewModel2";
    }
  }
}
