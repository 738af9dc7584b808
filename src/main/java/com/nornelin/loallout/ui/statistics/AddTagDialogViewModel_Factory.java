/*
 * Creates AddTagDialogViewModel instances for Dagger from a StatisticDao provider and a
 * PreferenceRepository provider. The constructor or create stores both providers. Each get call
 * resolves the DAO first, then the preference repository, and passes them through newInstance to
 * the view model constructor. This class caches nothing, so each call yields a new view model.
 */
package com.nornelin.loallout.ui.statistics;

import com.nornelin.loallout.data.StatisticDao;
import com.nornelin.loallout.data.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTagDialogViewModel_Factory implements Factory<AddTagDialogViewModel> {
  private final Provider<StatisticDao> statisticDaoProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AddTagDialogViewModel_Factory(Provider<StatisticDao> statisticDaoProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.statisticDaoProvider = statisticDaoProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public AddTagDialogViewModel get() {
    return newInstance(statisticDaoProvider.get(), preferenceRepositoryProvider.get());
  }

  public static AddTagDialogViewModel_Factory create(Provider<StatisticDao> statisticDaoProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AddTagDialogViewModel_Factory(statisticDaoProvider, preferenceRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies without touching the providers. The
   * argument order follows the AddTagDialogViewModel constructor.
   */
  public static AddTagDialogViewModel newInstance(StatisticDao statisticDao,
      PreferenceRepository preferenceRepository) {
    return new AddTagDialogViewModel(statisticDao, preferenceRepository);
  }
}
