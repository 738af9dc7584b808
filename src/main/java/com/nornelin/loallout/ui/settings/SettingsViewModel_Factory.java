/*
 * Builds SettingsViewModel instances for Dagger from three repository providers. The public
 * constructor or the static create stores the providers. Each get call pulls one value from every
 * provider, in the order user info, band, then app provider. It hands them to newInstance, which
 * calls the view model constructor. This class keeps no instance, so whether repositories are
 * shared between view models depends only on the providers passed in.
 */
package com.nornelin.loallout.ui.settings;

import com.nornelin.loallout.data.repository.AppProviderRepository;
import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BandRepository> bandRepositoryProvider;

  private final Provider<AppProviderRepository> appProviderRepositoryProvider;

  public SettingsViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BandRepository> bandRepositoryProvider,
      Provider<AppProviderRepository> appProviderRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.bandRepositoryProvider = bandRepositoryProvider;
    this.appProviderRepositoryProvider = appProviderRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(userInfoRepositoryProvider.get(), bandRepositoryProvider.get(), appProviderRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BandRepository> bandRepositoryProvider,
      Provider<AppProviderRepository> appProviderRepositoryProvider) {
    return new SettingsViewModel_Factory(userInfoRepositoryProvider, bandRepositoryProvider, appProviderRepositoryProvider);
  }

  /**
   * This static path builds the view model from repositories that are already resolved and skips
   * the providers. Its parameter order has to line up with the SettingsViewModel constructor it
   * calls.
   */
  public static SettingsViewModel newInstance(UserInfoRepository userInfoRepository,
      BandRepository bandRepository, AppProviderRepository appProviderRepository) {
    return new SettingsViewModel(userInfoRepository, bandRepository, appProviderRepository);
  }
}
