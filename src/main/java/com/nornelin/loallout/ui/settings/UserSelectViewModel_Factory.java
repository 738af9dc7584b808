/*
 * Creates UserSelectViewModel instances for Dagger from a single UserInfoRepository provider. Each
 * get call asks the provider for a repository and passes it through newInstance to the view model
 * constructor. This class keeps no instance between calls.
 */
package com.nornelin.loallout.ui.settings;

import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSelectViewModel_Factory implements Factory<UserSelectViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserSelectViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public UserSelectViewModel get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static UserSelectViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserSelectViewModel_Factory(userInfoRepositoryProvider);
  }

  /**
   * Builds the view model straight from a resolved repository and bypasses the provider.
   */
  public static UserSelectViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new UserSelectViewModel(userInfoRepository);
  }
}
