/*
 * Registers LoginViewModel with Hilt through two Dagger modules. BindsModule maps the class-name
 * key to the view model in a ViewModel map, and KeyModule contributes that same string to a set of
 * keys.
 */
package com.nornelin.loallout.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // ViewModel의 클래스 이름 정의!!
      return "com.nornelin.loallout.ui.login.LoginViewModel";
    }
  }
}
