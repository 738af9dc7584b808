/*
 * Dagger factory for StatisticDao: get resolves the AppDatabase provider and passes the database
 * to RoomModule.INSTANCE.provideStatisticDao, rejecting a null result.
 */
package com.nornelin.loallout.di;

import com.nornelin.loallout.data.AppDatabase;
import com.nornelin.loallout.data.StatisticDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideStatisticDaoFactory implements Factory<StatisticDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideStatisticDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatisticDao get() {
    // Every call resolves the database provider before asking for the DAO.
    return provideStatisticDao(databaseProvider.get());
  }

  public static RoomModule_ProvideStatisticDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideStatisticDaoFactory(databaseProvider);
  }

  public static StatisticDao provideStatisticDao(AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideStatisticDao(database));
  }
}
