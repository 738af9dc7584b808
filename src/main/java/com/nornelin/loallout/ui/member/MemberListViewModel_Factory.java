/*
 * Builds MemberListViewModel instances for Dagger from a UserInfoRepository provider and a
 * UserInfoDao provider. The constructor and create only store the providers, and get pulls one
 * value from each and passes both through newInstance.
 */
package com.nornelin.loallout.ui.member;

import com.nornelin.loallout.data.UserInfoDao;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListViewModel_Factory implements Factory<MemberListViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public MemberListViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public MemberListViewModel get() {
    // The repository comes before the DAO here, which is the reverse of the order in
    // MemberEditViewModel_Factory, so the order must follow this view model's constructor.
    return newInstance(userInfoRepositoryProvider.get(), userInfoDaoProvider.get());
  }

  public static MemberListViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    return new MemberListViewModel_Factory(userInfoRepositoryProvider, userInfoDaoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static MemberListViewModel newInstance(UserInfoRepository userInfoRepository,
      UserInfoDao userInfoDao) {
    return new MemberListViewModel(userInfoRepository, userInfoDao);
  }
}
