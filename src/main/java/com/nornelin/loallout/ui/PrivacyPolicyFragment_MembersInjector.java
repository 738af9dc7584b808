/*
 * Fills the injected fields of a PrivacyPolicyFragment for Dagger from two providers.
 * injectMembers reads one value from each provider on every call and sets the base fragment's
 * repository before this fragment's own preference repository.
 */
package com.nornelin.loallout.ui;

import com.nornelin.loallout.data.repository.AppProviderRepository;
import com.nornelin.loallout.data.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<AppProviderRepository> appProviderRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<AppProviderRepository> appProviderRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.appProviderRepositoryProvider = appProviderRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<AppProviderRepository> appProviderRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PrivacyPolicyFragment_MembersInjector(appProviderRepositoryProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // The base class field is set through BaseFragment_MembersInjector, so changes to the base
    // injection live there.
    BaseFragment_MembersInjector.injectAppProviderRepository(instance, appProviderRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller can set the field with any value without going through a
   * provider.
   */
  public static void injectPreferenceRepository(PrivacyPolicyFragment instance,
      PreferenceRepository preferenceRepository) {
    // Writes the field directly, so preferenceRepository must stay non-private and visible in this
    // package.
    instance.preferenceRepository = preferenceRepository;
  }
}
