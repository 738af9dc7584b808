/*
 * Declares one method that injects dependencies into a given StatisticsListFragment.
 */
package com.nornelin.loallout.ui.statistics;

public interface StatisticsListFragment_GeneratedInjector {
  void injectStatisticsListFragment(StatisticsListFragment statisticsListFragment);
}
