/*
 * Registers StatisticsShareViewModel for Hilt's view model lookup: BindsModule maps its class name
 * to the view model, and KeyModule adds the same name to a set of keys.
 */
package com.nornelin.loallout.ui.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatisticsShareViewModel_HiltModules {
  private StatisticsShareViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide must stay identical so both
     * registrations refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.statistics.StatisticsShareViewModel")
    public abstract ViewModel binds(StatisticsShareViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.nornelin.loallout.ui.statistics.StatisticsShareViewModel";
    }
  }
}
