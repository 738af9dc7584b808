/*
 * Creates StatisticsViewModel instances for Dagger from three providers: a UserInfoDao, a
 * UserInfoRepository and a StatisticDao. The view model therefore receives the user info DAO and
 * the user info repository as separate arguments. Each get call resolves the providers in that
 * order and passes the results to newInstance, which calls the constructor. Nothing is cached in
 * this class.
 */
package com.nornelin.loallout.ui.statistics;

import com.nornelin.loallout.data.StatisticDao;
import com.nornelin.loallout.data.UserInfoDao;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<StatisticDao> statisticDaoProvider;

  public StatisticsViewModel_Factory(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<StatisticDao> statisticDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.statisticDaoProvider = statisticDaoProvider;
  }

  @Override
  public StatisticsViewModel get() {
    return newInstance(userInfoDaoProvider.get(), userInfoRepositoryProvider.get(), statisticDaoProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<StatisticDao> statisticDaoProvider) {
    return new StatisticsViewModel_Factory(userInfoDaoProvider, userInfoRepositoryProvider, statisticDaoProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies without using the providers. The
   * argument order mirrors the StatisticsViewModel constructor.
   */
  public static StatisticsViewModel newInstance(UserInfoDao userInfoDao,
      UserInfoRepository userInfoRepository, StatisticDao statisticDao) {
    return new StatisticsViewModel(userInfoDao, userInfoRepository, statisticDao);
  }
}
