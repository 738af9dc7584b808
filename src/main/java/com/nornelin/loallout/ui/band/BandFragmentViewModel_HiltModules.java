/*
 * Registers BandFragmentViewModel with Dagger: BindsModule contributes it to a string-keyed
 * ViewModel map, and KeyModule adds the matching key to a string set.
 */
package com.nornelin.loallout.ui.band;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BandFragmentViewModel_HiltModules {
  private BandFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key is the fully qualified class name, which must stay identical to KeyModule.provide's
     * string so the map entry and set entry correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.band.BandFragmentViewModel")
    public abstract ViewModel binds(BandFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.nornelin.loallout.ui.band.BandFragmentViewModel";
    }
  }
}
