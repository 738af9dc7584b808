/*
 * Builds the navigation actions available from the statistics list screen. The one local action
 * sends a statistic id to the statistics detail destination, packed into a Bundle under the key
 * statisticId. Every other factory passes its arguments through to MobileNavigationDirections
 * unchanged. Callers only ever receive the NavDirections interface.
 */
package com.nornelin.loallout.ui.statistics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

/**
 * With the constructor private, the companion factories are the only way in.
 */
class StatisticsListFragmentDirections private constructor() {
  private data class ActionStatisticsListFragmentToStatisticsFragment(
    public val statisticId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_statisticsListFragment_to_statisticsFragment

    /**
     * A new Bundle is built on every read, and its key has to match the argument name the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("statisticId", this.statisticId)
        return result
      }
  }

  public companion object {
    public fun actionStatisticsListFragmentToStatisticsFragment(statisticId: Int): NavDirections =
        ActionStatisticsListFragmentToStatisticsFragment(statisticId)

    /**
     * toIndex is false when the caller leaves it out.
     */
    public fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    public fun actionGlobalBandFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalBandFragment()

    public fun actionGlobalUpdateFragment(
      updateMsg: FileData,
      apkUrl: String,
      version: String?
    ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl,
        version)

    public fun actionGlobalTopListSelectFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalTopListSelectFragment()

    public fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    public fun actionGlobalStatisticsListFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
