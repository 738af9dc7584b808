/*
 * Fills the appProviderRepository field of a BaseFragment. injectMembers asks the held provider
 * for a value on every call and passes it to the static injectAppProviderRepository, which writes
 * the field.
 */
package com.nornelin.loallout.ui;

import com.nornelin.loallout.data.repository.AppProviderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AppProviderRepository> appProviderRepositoryProvider;

  public BaseFragment_MembersInjector(
      Provider<AppProviderRepository> appProviderRepositoryProvider) {
    this.appProviderRepositoryProvider = appProviderRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AppProviderRepository> appProviderRepositoryProvider) {
    return new BaseFragment_MembersInjector(appProviderRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectAppProviderRepository(instance, appProviderRepositoryProvider.get());
  }

  // Plain field assignment from this package, so BaseFragment.appProviderRepository must not be
  // private; callers that already hold a repository can call this directly and skip the provider.
  public static void injectAppProviderRepository(BaseFragment instance,
      AppProviderRepository appProviderRepository) {
    instance.appProviderRepository = appProviderRepository;
  }
}
