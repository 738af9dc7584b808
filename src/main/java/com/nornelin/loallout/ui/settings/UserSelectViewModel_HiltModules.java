/*
 * Registers UserSelectViewModel with Dagger in two ways. BindsModule puts the instance into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes the same name to a
 * set of strings.
 */
package com.nornelin.loallout.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserSelectViewModel_HiltModules {
  private UserSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.settings.UserSelectViewModel")
    public abstract ViewModel binds(UserSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is identical to the StringKey on the binding above.
      return "com.nornelin.loallout.ui.settings.UserSelectViewModel";
    }
  }
}
