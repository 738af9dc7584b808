/*
 * Builds LoginViewModel instances for Dagger from three providers, one each for ServerRepository,
 * PreferenceRepository and AppDataRepository. The constructor and create only store the providers.
 * get asks every provider for a value and hands the three values to newInstance, which passes them
 * to the view model constructor in that same order.
 */
package com.nornelin.loallout.ui.login;

import com.nornelin.loallout.data.repository.AppDataRepository;
import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public LoginViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are queried in field order on every call, so whether a repository is shared
    // across view models depends on that provider's scoping, not on this factory.
    return newInstance(serverRepositoryProvider.get(), preferenceRepositoryProvider.get(), appDataRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ServerRepository> serverRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    return new LoginViewModel_Factory(serverRepositoryProvider, preferenceRepositoryProvider, appDataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three repositories build the view model without any
   * providers, and the argument order must match the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(ServerRepository serverRepository,
      PreferenceRepository preferenceRepository, AppDataRepository appDataRepository) {
    return new LoginViewModel(serverRepository, preferenceRepository, appDataRepository);
  }
}
