/*
 * Registers MemberEditViewModel with Hilt through two Dagger modules. BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule adds the matching class-name string to a set of keys.
 */
package com.nornelin.loallout.ui.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberEditViewModel_HiltModules {
  private MemberEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.nornelin.loallout.ui.member.MemberEditViewModel")
    public abstract ViewModel binds(MemberEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // ViewModel의 클래스 이름 정의!!
      return "com.nornelin.loallout.ui.member.MemberEditViewModel";
    }
  }
}
