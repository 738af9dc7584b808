/*
 * Every function forwards to the same-named action on MobileNavigationDirections with its
 * arguments unchanged, giving the band selection screen the shared global navigation actions; the
 * private constructor leaves the companion object as the only way in.
 */
package com.nornelin.loallout.ui.band

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

class BandSelectFragmentDirections private constructor() {
  companion object {
    /**
     * toIndex defaults to false here, so a caller that omits it passes false on to the global
     * action.
     */
    public fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    public fun actionGlobalBandFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalBandFragment()

    public fun actionGlobalUpdateFragment(
      updateMsg: FileData,
      apkUrl: String,
      version: String?,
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
