/*
 * Registers StatisticsViewModel with Dagger through two modules. BindsModule binds the instance
 * into a ViewModel map under its fully qualified class name. KeyModule contributes the same name
 * to a set of strings.
 */
package com.nornelin.loallout.ui.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatisticsViewModel_HiltModules {
  private StatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.statistics.StatisticsViewModel")
    public abstract ViewModel binds(StatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on the binding in BindsModule.
      return "com.nornelin.loallout.ui.statistics.StatisticsViewModel";
    }
  }
}
