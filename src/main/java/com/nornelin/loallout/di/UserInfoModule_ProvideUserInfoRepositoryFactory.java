/*
 * Dagger factory that builds a UserInfoRepository from five dependencies: a PreferenceRepository,
 * a UserInfoDao, a ServerRepository, an AppDataRepository and a Context. The constructor only
 * stores the providers; get resolves all five in that order and passes them to the static method,
 * which delegates to UserInfoModule.INSTANCE and throws if the module returns null. Because
 * resolution happens on each get, the chain behind each provider, such as the database behind the
 * DAO, is asked again every time unless scoped elsewhere.
 */
package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.UserInfoDao;
import com.nornelin.loallout.data.repository.AppDataRepository;
import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.ServerRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  // Providers are stored unresolved, so building this factory triggers no dependency creation.
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UserInfoModule_ProvideUserInfoRepositoryFactory(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<Context> contextProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Arguments are resolved left to right, so a failure in an earlier provider stops the later
    // ones from being fetched.
    return provideUserInfoRepository(preferenceRepositoryProvider.get(), userInfoDaoProvider.get(), serverRepositoryProvider.get(), appDataRepositoryProvider.get(), contextProvider.get());
  }

  public static UserInfoModule_ProvideUserInfoRepositoryFactory create(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UserInfoModule_ProvideUserInfoRepositoryFactory(preferenceRepositoryProvider, userInfoDaoProvider, serverRepositoryProvider, appDataRepositoryProvider, contextProvider);
  }

  public static UserInfoRepository provideUserInfoRepository(PreferenceRepository preferenceRepository, UserInfoDao userInfoDao, ServerRepository serverRepository, AppDataRepository appDataRepository, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.INSTANCE.provideUserInfoRepository(preferenceRepository, userInfoDao, serverRepository, appDataRepository, context));
  }
}
