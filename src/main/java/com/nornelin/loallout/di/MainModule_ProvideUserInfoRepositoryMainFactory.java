package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideUserInfoRepositoryMainFactory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideUserInfoRepositoryMainFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return provideUserInfoRepositoryMain(contextProvider.get());
  }

  public static MainModule_ProvideUserInfoRepositoryMainFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideUserInfoRepositoryMainFactory(contextProvider);
  }

  public static PreferenceRepository provideUserInfoRepositoryMain(Context context) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideUserInfoRepositoryMain(context));
  }
}
