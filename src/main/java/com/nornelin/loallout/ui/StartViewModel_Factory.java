/*
 * Builds StartViewModel instances from three repository providers held as fields. get() reads each
 * provider and passes the values to newInstance, which calls the constructor; the static create()
 * is the way to obtain the factory itself with those providers.
 */
package com.nornelin.loallout.ui;

import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.ServerRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public StartViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public StartViewModel get() {
    // Every call reads all three providers in constructor order (server, preference, user info)
    // and returns a new view model; whether the repositories are shared between calls is decided
    // by the providers.
    return newInstance(serverRepositoryProvider.get(), preferenceRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static StartViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new StartViewModel_Factory(serverRepositoryProvider, preferenceRepositoryProvider, userInfoRepositoryProvider);
  }

  // Argument order must match the StartViewModel constructor; lets callers build one from
  // repositories they already hold.
  public static StartViewModel newInstance(ServerRepository serverRepository,
      PreferenceRepository preferenceRepository, UserInfoRepository userInfoRepository) {
    return new StartViewModel(serverRepository, preferenceRepository, userInfoRepository);
  }
}
