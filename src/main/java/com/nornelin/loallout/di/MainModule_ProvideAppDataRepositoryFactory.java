/*
 * Dagger factory for AppDataRepository with no dependencies, so one stateless factory instance can
 * serve every caller.
 */
package com.nornelin.loallout.di;

import com.nornelin.loallout.data.repository.AppDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideAppDataRepositoryFactory implements Factory<AppDataRepository> {
  @Override
  public AppDataRepository get() {
    return provideAppDataRepository();
  }

  public static MainModule_ProvideAppDataRepositoryFactory create() {
    // InstanceHolder builds that instance lazily on first use, relying on the JVM's one-time class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static AppDataRepository provideAppDataRepository() {
    // Each call asks the module for a repository again and throws NullPointerException on a null
    // result.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideAppDataRepository());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideAppDataRepositoryFactory INSTANCE = new MainModule_ProvideAppDataRepositoryFactory();
  }
}
