/*
 * Sets the preference repository field of a PrivacyPolicyLoginFragment for Dagger, using the
 * provider passed to create or the constructor.
 */
package com.nornelin.loallout.ui;

import com.nornelin.loallout.data.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyLoginFragment_MembersInjector implements MembersInjector<PrivacyPolicyLoginFragment> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public PrivacyPolicyLoginFragment_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<PrivacyPolicyLoginFragment> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PrivacyPolicyLoginFragment_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyLoginFragment instance) {
    // Calls get on the provider once per injection, so repeated injections see whatever the
    // provider returns each time.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(PrivacyPolicyLoginFragment instance,
      PreferenceRepository preferenceRepository) {
    // Assigns the field directly, so it must stay non-private and visible in this package.
    instance.preferenceRepository = preferenceRepository;
  }
}
