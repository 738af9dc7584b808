/*
 * Supplies the StatisticsListViewModel key string to Dagger as a Factory of String. get and the
 * static provide both forward to KeyModule.provide. They throw a NullPointerException if that
 * yields null.
 */
package com.nornelin.loallout.ui.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatisticsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatisticsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating the shared instance until create first loads it, and every
   * call then returns that same object.
   */
  private static final class InstanceHolder {
    private static final StatisticsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
