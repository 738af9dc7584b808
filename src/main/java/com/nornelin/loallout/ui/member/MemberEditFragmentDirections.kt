/*
 * Exposes the shared graph's global navigation actions under this screen's directions class, so
 * callers on the member edit screen can navigate without naming MobileNavigationDirections. Each
 * function only forwards its arguments and returns the NavDirections built there, and the private
 * constructor leaves the companion functions as the only entry points.
 */
package com.nornelin.loallout.ui.member

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

class MemberEditFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller omits toIndex it is passed on as false.
     */
    fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

    fun actionGlobalUpdateFragment(
      updateMsg: FileData,
      apkUrl: String,
      version: String?
    ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg,
        apkUrl, version)

    fun actionGlobalTopListSelectFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalTopListSelectFragment()

    fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    fun actionGlobalStatisticsListFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
