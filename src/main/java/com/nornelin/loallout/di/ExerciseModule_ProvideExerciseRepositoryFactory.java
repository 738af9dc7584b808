/*
 * Dagger factory that builds an ExerciseRepository from a UserInfoRepository, a StatisticDao and a
 * BandRepository. get resolves each provider in that order and hands the three instances to the
 * static provide method, which calls ExerciseModule.INSTANCE and rejects a null result. The
 * providers are held rather than resolved at construction, so dependencies are fetched anew on
 * each get, and their own scoping decides whether the same instances come back.
 */
package com.nornelin.loallout.di;

import com.nornelin.loallout.data.StatisticDao;
import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.ExerciseRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExerciseModule_ProvideExerciseRepositoryFactory implements Factory<ExerciseRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<StatisticDao> statisticDaoProvider;

  private final Provider<BandRepository> bandRepositoryProvider;

  public ExerciseModule_ProvideExerciseRepositoryFactory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<StatisticDao> statisticDaoProvider,
      Provider<BandRepository> bandRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.statisticDaoProvider = statisticDaoProvider;
    this.bandRepositoryProvider = bandRepositoryProvider;
  }

  @Override
  public ExerciseRepository get() {
    // Nothing is cached here: every call runs the module method again.
    return provideExerciseRepository(userInfoRepositoryProvider.get(), statisticDaoProvider.get(), bandRepositoryProvider.get());
  }

  public static ExerciseModule_ProvideExerciseRepositoryFactory create(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<StatisticDao> statisticDaoProvider,
      Provider<BandRepository> bandRepositoryProvider) {
    return new ExerciseModule_ProvideExerciseRepositoryFactory(userInfoRepositoryProvider, statisticDaoProvider, bandRepositoryProvider);
  }

  public static ExerciseRepository provideExerciseRepository(UserInfoRepository userInfoRepository, StatisticDao statisticDao, BandRepository bandRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExerciseModule.INSTANCE.provideExerciseRepository(userInfoRepository, statisticDao, bandRepository));
  }
}
