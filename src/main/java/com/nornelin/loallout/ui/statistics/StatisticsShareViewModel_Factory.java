/*
 * Builds StatisticsShareViewModel instances for Dagger from a user info repository provider and a
 * statistics DAO provider. create stores both providers, get pulls one value from each, and
 * newInstance passes them to the constructor in that order.
 */
package com.nornelin.loallout.ui.statistics;

import com.nornelin.loallout.data.StatisticDao;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsShareViewModel_Factory implements Factory<StatisticsShareViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<StatisticDao> statisticDaoProvider;

  public StatisticsShareViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<StatisticDao> statisticDaoProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.statisticDaoProvider = statisticDaoProvider;
  }

  @Override
  public StatisticsShareViewModel get() {
    // Each call makes a new view model; sharing of the repository or DAO depends on how their
    // providers are bound.
    return newInstance(userInfoRepositoryProvider.get(), statisticDaoProvider.get());
  }

  public static StatisticsShareViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<StatisticDao> statisticDaoProvider) {
    return new StatisticsShareViewModel_Factory(userInfoRepositoryProvider, statisticDaoProvider);
  }

  public static StatisticsShareViewModel newInstance(UserInfoRepository userInfoRepository,
      StatisticDao statisticDao) {
    // Argument order must match the constructor: user info repository first, then the DAO.
    return new StatisticsShareViewModel(userInfoRepository, statisticDao);
  }
}
