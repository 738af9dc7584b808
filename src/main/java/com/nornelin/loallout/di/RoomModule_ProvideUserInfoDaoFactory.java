/*
 * Dagger factory for UserInfoDao: each get fetches the AppDatabase from its provider and hands it
 * to RoomModule.INSTANCE, which must not return null.
 */
package com.nornelin.loallout.di;

import com.nornelin.loallout.data.AppDatabase;
import com.nornelin.loallout.data.UserInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideUserInfoDaoFactory implements Factory<UserInfoDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideUserInfoDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // The database provider is resolved on each call; this factory holds no DAO.
    return provideUserInfoDao(databaseProvider.get());
  }

  public static RoomModule_ProvideUserInfoDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideUserInfoDaoFactory(databaseProvider);
  }

  public static UserInfoDao provideUserInfoDao(AppDatabase database) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideUserInfoDao(database));
  }
}
