/*
 * Dagger factory that produces the AppDatabase from a PreferenceRepository and the application
 * Context by delegating to RoomModule.INSTANCE. get resolves the preference provider, then the
 * context provider, and the static method rejects a null database.
 */
package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.AppDatabase;
import com.nornelin.loallout.data.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<Context> appContextProvider;

  public RoomModule_ProvideDatabaseFactory(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Context> appContextProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing here keeps the database; each call runs RoomModule.provideDatabase again, so a
    // single shared database depends on scoping outside this factory.
    return provideDatabase(preferenceRepositoryProvider.get(), appContextProvider.get());
  }

  public static RoomModule_ProvideDatabaseFactory create(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Context> appContextProvider) {
    return new RoomModule_ProvideDatabaseFactory(preferenceRepositoryProvider, appContextProvider);
  }

  public static AppDatabase provideDatabase(PreferenceRepository preferenceRepository, Context appContext) {
    // A null database throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDatabase(preferenceRepository, appContext));
  }
}
