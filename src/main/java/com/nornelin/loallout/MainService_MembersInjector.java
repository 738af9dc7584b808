/*
 * Fills the two repository fields of a MainService from Providers that create() or the constructor
 * stores. injectMembers calls get() on each provider once per call, then assigns the results
 * through static setters. Those setters can also be called directly with values that are already
 * in hand. Writing the fields directly requires that they are not private.
 */
package com.nornelin.loallout;

import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.ExerciseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainService_MembersInjector implements MembersInjector<MainService> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<BandRepository> bandRepositoryProvider;

  public MainService_MembersInjector(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<BandRepository> bandRepositoryProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.bandRepositoryProvider = bandRepositoryProvider;
  }

  public static MembersInjector<MainService> create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<BandRepository> bandRepositoryProvider) {
    return new MainService_MembersInjector(exerciseRepositoryProvider, bandRepositoryProvider);
  }

  /**
   * The exercise repository is fetched and set before the band repository. Whether get() returns a
   * new object each time depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(MainService instance) {
    injectExerciseRepository(instance, exerciseRepositoryProvider.get());
    injectBandRepository(instance, bandRepositoryProvider.get());
  }

  /**
   * Assigns the value as given, null included, with no check.
   */
  public static void injectExerciseRepository(MainService instance,
      ExerciseRepository exerciseRepository) {
    instance.exerciseRepository = exerciseRepository;
  }

  public static void injectBandRepository(MainService instance, BandRepository bandRepository) {
    instance.bandRepository = bandRepository;
  }
}
