/*
 * Creates StatisticsListViewModel instances for Dagger from three providers: a StatisticDao, a
 * UserInfoRepository and a PreferenceRepository. The constructor or the static create stores them.
 * Each get call resolves one value from each provider in that order and hands the three to
 * newInstance, which invokes the view model constructor. No instance is held here, so sharing of
 * the DAO or repositories depends on the providers given.
 */
package com.nornelin.loallout.ui.statistics;

import com.nornelin.loallout.data.StatisticDao;
import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsListViewModel_Factory implements Factory<StatisticsListViewModel> {
  private final Provider<StatisticDao> statisticDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public StatisticsListViewModel_Factory(Provider<StatisticDao> statisticDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.statisticDaoProvider = statisticDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public StatisticsListViewModel get() {
    return newInstance(statisticDaoProvider.get(), userInfoRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static StatisticsListViewModel_Factory create(
      Provider<StatisticDao> statisticDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new StatisticsListViewModel_Factory(statisticDaoProvider, userInfoRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * This static path takes already resolved dependencies and skips the providers. It is useful
   * where the caller holds the objects itself, and its parameter order has to track the
   * StatisticsListViewModel constructor.
   */
  public static StatisticsListViewModel newInstance(StatisticDao statisticDao,
      UserInfoRepository userInfoRepository, PreferenceRepository preferenceRepository) {
    return new StatisticsListViewModel(statisticDao, userInfoRepository, preferenceRepository);
  }
}
