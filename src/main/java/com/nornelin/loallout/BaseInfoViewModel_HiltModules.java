/*
 * Registers BaseInfoViewModel with Dagger multibindings. BindsModule puts the injected instance
 * into a String-keyed map of ViewModel, and KeyModule adds a String to a set. Both use the same
 * fully qualified class name, so the map entry and the set entry line up.
 */
package com.nornelin.loallout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseInfoViewModel_HiltModules {
  private BaseInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.BaseInfoViewModel")
    public abstract ViewModel binds(BaseInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.nornelin.loallout.BaseInfoViewModel";
    }
  }
}
