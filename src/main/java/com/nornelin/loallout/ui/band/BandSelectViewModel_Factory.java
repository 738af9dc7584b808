/*
 * Builds BandSelectViewModel instances from a band repository provider and a server repository
 * provider. get() pulls one value from each and passes them to newInstance, which calls the
 * constructor; create() obtains the factory with those providers.
 */
package com.nornelin.loallout.ui.band;

import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BandSelectViewModel_Factory implements Factory<BandSelectViewModel> {
  private final Provider<BandRepository> bandRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  public BandSelectViewModel_Factory(Provider<BandRepository> bandRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    this.bandRepositoryProvider = bandRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public BandSelectViewModel get() {
    // Each call reads both providers, band first then server, and returns a new view model;
    // sharing of the repositories depends on the providers.
    return newInstance(bandRepositoryProvider.get(), serverRepositoryProvider.get());
  }

  public static BandSelectViewModel_Factory create(
      Provider<BandRepository> bandRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider) {
    return new BandSelectViewModel_Factory(bandRepositoryProvider, serverRepositoryProvider);
  }

  // Parameters follow the BandSelectViewModel constructor order; allows building one from
  // repositories already in hand.
  public static BandSelectViewModel newInstance(BandRepository bandRepository,
      ServerRepository serverRepository) {
    return new BandSelectViewModel(bandRepository, serverRepository);
  }
}
