/*
 * Declares one method that injects dependencies into a given StatisticsFragment.
 */
package com.nornelin.loallout.ui.statistics;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
