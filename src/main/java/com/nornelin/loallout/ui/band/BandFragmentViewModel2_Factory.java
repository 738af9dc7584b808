/*
 * Builds BandFragmentViewModel2 instances for Dagger from four repository providers. create stores
 * the providers, and each call to get draws one value from every provider and passes them to
 * newInstance. The argument order in get, newInstance and the view model constructor must match:
 * band, user info, server, then exercise repository.
 */
package com.nornelin.loallout.ui.band;

import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.ExerciseRepository;
import com.nornelin.loallout.data.repository.ServerRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandFragmentViewModel2_Factory implements Factory<BandFragmentViewModel2> {
  /**
   * Providers are kept instead of values, so each repository is resolved only when get is called.
   */
  private final Provider<BandRepository> bandRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public BandFragmentViewModel2_Factory(Provider<BandRepository> bandRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    this.bandRepositoryProvider = bandRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public BandFragmentViewModel2 get() {
    // Each call builds a new view model; whether the repositories are shared between calls depends
    // on how the providers are bound.
    return newInstance(bandRepositoryProvider.get(), userInfoRepositoryProvider.get(), serverRepositoryProvider.get(), exerciseRepositoryProvider.get());
  }

  public static BandFragmentViewModel2_Factory create(
      Provider<BandRepository> bandRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new BandFragmentViewModel2_Factory(bandRepositoryProvider, userInfoRepositoryProvider, serverRepositoryProvider, exerciseRepositoryProvider);
  }

  /**
   * Takes ready values and skips the providers, so it can build the view model with repositories
   * supplied by hand.
   */
  public static BandFragmentViewModel2 newInstance(BandRepository bandRepository,
      UserInfoRepository userInfoRepository, ServerRepository serverRepository,
      ExerciseRepository exerciseRepository) {
    return new BandFragmentViewModel2(bandRepository, userInfoRepository, serverRepository, exerciseRepository);
  }
}
