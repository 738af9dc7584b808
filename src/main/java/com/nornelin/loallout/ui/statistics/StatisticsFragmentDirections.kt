/*
 * Exposes, for the statistics screen, navigation actions defined for the whole graph. Each
 * function forwards to MobileNavigationDirections with the same arguments and returns its
 * NavDirections, which a caller passes to a NavController.
 */
package com.nornelin.loallout.ui.statistics

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

/**
 * The private constructor blocks instances; only the companion functions are meant to be used.
 */
public class StatisticsFragmentDirections private constructor() {
  public companion object {
    /**
     * toIndex defaults to false when the caller omits it.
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
