/*
 * Dagger factory that builds an AppProviderRepository from a Context: get resolves the context
 * provider and passes the result to the static method, which delegates to MainModule.INSTANCE and
 * throws if the module returns null.
 */
package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.repository.AppProviderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideAppProviderRepositoryFactory implements Factory<AppProviderRepository> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideAppProviderRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppProviderRepository get() {
    // The context is resolved on every call and the repository is built again; this factory keeps
    // no instance.
    return provideAppProviderRepository(contextProvider.get());
  }

  public static MainModule_ProvideAppProviderRepositoryFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideAppProviderRepositoryFactory(contextProvider);
  }

  public static AppProviderRepository provideAppProviderRepository(Context context) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideAppProviderRepository(context));
  }
}
