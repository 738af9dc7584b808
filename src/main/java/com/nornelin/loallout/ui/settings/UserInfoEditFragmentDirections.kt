/*
 * Gives the user edit screen named navigation actions, each forwarding its arguments unchanged to
 * the matching global action in MobileNavigationDirections and returning the resulting
 * NavDirections.
 */
package com.nornelin.loallout.ui.settings

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class UserInfoEditFragmentDirections private constructor() {
  companion object {
    /**
     * With no argument, toIndex is passed as false.
     */
    public fun actionGlobalLoginFirstFragment(toIndex: Boolean = false):
        NavDirections = MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    public fun actionGlobalBandFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalBandFragment()

    /**
     * The update message, APK URL and optional version string all go to the destination as they
     * are.
     */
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
