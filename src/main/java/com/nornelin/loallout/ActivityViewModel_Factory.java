/*
 * Builds ActivityViewModel instances for dependency injection. Each get() asks the stored provider
 * for a UserInfoRepository and passes it to the constructor through newInstance. create() wraps a
 * provider in a new factory, and newInstance lets a caller pass a repository directly.
 */
package com.nornelin.loallout;

import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ActivityViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ActivityViewModel get() {
    // The provider is queried again on every get(), so each view model receives whatever that
    // provider hands back at that moment.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ActivityViewModel_Factory(userInfoRepositoryProvider);
  }

  public static ActivityViewModel newInstance(UserInfoRepository userInfoRepository) {
    return new ActivityViewModel(userInfoRepository);
  }
}
