/*
 * Builds BandFragmentViewModel instances from four repository providers: band, user info, server
 * and exercise. The constructor and the static create() both only store the providers; nothing is
 * fetched until get() runs. get() then reads each provider and forwards the values to newInstance,
 * which calls the view model constructor.
 */
package com.nornelin.loallout.ui.band;

import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.ExerciseRepository;
import com.nornelin.loallout.data.repository.ServerRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BandFragmentViewModel_Factory implements Factory<BandFragmentViewModel> {
  private final Provider<BandRepository> bandRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public BandFragmentViewModel_Factory(Provider<BandRepository> bandRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    this.bandRepositoryProvider = bandRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public BandFragmentViewModel get() {
    // Reads all four providers on every call, in the exact constructor order (band, user info,
    // server, exercise), and returns a new view model each time; reordering these arguments would
    // hand a repository to the wrong parameter if the types allowed it, and otherwise would not
    // compile.
    return newInstance(bandRepositoryProvider.get(), userInfoRepositoryProvider.get(), serverRepositoryProvider.get(), exerciseRepositoryProvider.get());
  }

  public static BandFragmentViewModel_Factory create(
      Provider<BandRepository> bandRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new BandFragmentViewModel_Factory(bandRepositoryProvider, userInfoRepositoryProvider, serverRepositoryProvider, exerciseRepositoryProvider);
  }

  // Static path used when the repositories are already obtained; its parameter order mirrors the
  // BandFragmentViewModel constructor, so a change to that constructor needs the same change here
  // and in get().
  public static BandFragmentViewModel newInstance(BandRepository bandRepository,
      UserInfoRepository userInfoRepository, ServerRepository serverRepository,
      ExerciseRepository exerciseRepository) {
    return new BandFragmentViewModel(bandRepository, userInfoRepository, serverRepository, exerciseRepository);
  }
}
