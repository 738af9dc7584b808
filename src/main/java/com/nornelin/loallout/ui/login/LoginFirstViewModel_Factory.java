/*
 * Builds LoginFirstViewModel instances for Dagger. The factory stores a Provider of
 * ServerRepository, and each get call asks that provider for a repository and passes it to the
 * view model constructor.
 */
package com.nornelin.loallout.ui.login;

import com.nornelin.loallout.data.repository.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFirstViewModel_Factory implements Factory<LoginFirstViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public LoginFirstViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public LoginFirstViewModel get() {
    // The provider is queried again on every call, so whether calls share one repository is
    // decided by how the provider is scoped.
    return newInstance(serverRepositoryProvider.get());
  }

  public static LoginFirstViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new LoginFirstViewModel_Factory(serverRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, with no provider
   * involved.
   */
  public static LoginFirstViewModel newInstance(ServerRepository serverRepository) {
    return new LoginFirstViewModel(serverRepository);
  }
}
