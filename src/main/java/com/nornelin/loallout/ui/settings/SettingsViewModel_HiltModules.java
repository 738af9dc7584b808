/*
 * Registers SettingsViewModel with Dagger through two modules. BindsModule binds the instance into
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.nornelin.loallout.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on the map binding above.
      return "com.nornelin.loallout.ui.settings.SettingsViewModel";
    }
  }
}
