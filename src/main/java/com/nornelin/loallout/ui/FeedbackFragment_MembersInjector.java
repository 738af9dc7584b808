/*
 * Fills the serverRepository field of a FeedbackFragment. injectMembers pulls a fresh value from
 * the provider each call and hands it to the static injectServerRepository, which assigns it.
 */
package com.nornelin.loallout.ui;

import com.nornelin.loallout.data.repository.ServerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public FeedbackFragment_MembersInjector(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new FeedbackFragment_MembersInjector(serverRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectServerRepository(instance, serverRepositoryProvider.get());
  }

  // Assigns the field directly, so FeedbackFragment.serverRepository has to stay visible to this
  // package; usable without a provider when the repository is already at hand.
  public static void injectServerRepository(FeedbackFragment instance,
      ServerRepository serverRepository) {
    instance.serverRepository = serverRepository;
  }
}
