/*
 * Registers UpdateViewModel with Hilt's ViewModel lookup. BindsModule puts the injected instance
 * into a map under its class name, and KeyModule adds the same name to a set of keys. Both strings
 * must stay equal, or the key will not find its map entry.
 */
package com.nornelin.loallout.ui.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateViewModel_HiltModules {
  private UpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.update.UpdateViewModel")
    public abstract ViewModel binds(UpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.nornelin.loallout.ui.update.UpdateViewModel";
    }
  }
}
