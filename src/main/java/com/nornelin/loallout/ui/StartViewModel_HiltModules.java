/*
 * Registers StartViewModel with Dagger in two modules: BindsModule puts it into a string-keyed map
 * of ViewModel, and KeyModule adds the same key string to a string set.
 */
package com.nornelin.loallout.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StartViewModel_HiltModules {
  private StartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must equal the string KeyModule.provide
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.StartViewModel")
    public abstract ViewModel binds(StartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.nornelin.loallout.ui.StartViewModel";
    }
  }
}
