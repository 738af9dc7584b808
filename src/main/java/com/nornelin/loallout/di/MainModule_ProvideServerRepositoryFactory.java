/*
 * Dagger factory for ServerRepository built from a PreferenceRepository and a Context. get
 * resolves the preference provider first and then the context provider, and passes both to the
 * static method, which calls MainModule.INSTANCE and throws if the module returns null.
 */
package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.ServerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideServerRepositoryFactory implements Factory<ServerRepository> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideServerRepositoryFactory(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Context> contextProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerRepository get() {
    // Both providers are resolved on every call, in argument order, so any failure in the
    // preference provider happens before the context is fetched.
    return provideServerRepository(preferenceRepositoryProvider.get(), contextProvider.get());
  }

  public static MainModule_ProvideServerRepositoryFactory create(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideServerRepositoryFactory(preferenceRepositoryProvider, contextProvider);
  }

  public static ServerRepository provideServerRepository(PreferenceRepository preferenceRepository, Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideServerRepository(preferenceRepository, context));
  }
}
