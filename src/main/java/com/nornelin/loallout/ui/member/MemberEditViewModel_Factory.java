/*
 * Builds MemberEditViewModel instances for Dagger from three providers: UserInfoDao,
 * UserInfoRepository and PreferenceRepository. The constructor and create only store them. Each
 * get call pulls one value from every provider and passes all three through newInstance to the
 * view model constructor.
 */
package com.nornelin.loallout.ui.member;

import com.nornelin.loallout.data.UserInfoDao;
import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEditViewModel_Factory implements Factory<MemberEditViewModel> {
  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public MemberEditViewModel_Factory(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public MemberEditViewModel get() {
    // A fresh lookup happens per call, in the order DAO, repository, preferences. Whether two view
    // models share a DAO or a repository therefore depends on each provider's scope, not on this
    // code.
    return newInstance(userInfoDaoProvider.get(), userInfoRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static MemberEditViewModel_Factory create(Provider<UserInfoDao> userInfoDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new MemberEditViewModel_Factory(userInfoDaoProvider, userInfoRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * The parameter order here, with the DAO first and preferences last, must stay in step with the
   * MemberEditViewModel constructor, because the call passes the arguments positionally.
   */
  public static MemberEditViewModel newInstance(UserInfoDao userInfoDao,
      UserInfoRepository userInfoRepository, PreferenceRepository preferenceRepository) {
    return new MemberEditViewModel(userInfoDao, userInfoRepository, preferenceRepository);
  }
}
