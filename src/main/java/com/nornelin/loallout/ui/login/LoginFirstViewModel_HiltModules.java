/*
 * Registers LoginFirstViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a string-keyed map of ViewModel bindings, and KeyModule adds the same class-name
 * string to a set of keys.
 */
package com.nornelin.loallout.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFirstViewModel_HiltModules {
  private LoginFirstViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.login.LoginFirstViewModel")
    public abstract ViewModel binds(LoginFirstViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // ViewModel의 클래스 이름 정의!!
      return "com.nornelin.loallout.ui.login.LoginFirstViewModel";
    }
  }
}
