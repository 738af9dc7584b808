/*
 * Exposes the global navigation actions for the privacy policy screen. Each factory only forwards
 * to MobileNavigationDirections, so its result matches calling that class directly with the same
 * arguments.
 */
package com.nornelin.loallout.ui

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

/**
 * The private constructor means the class is never instantiated and is used only through its
 * companion.
 */
class PrivacyPolicyFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    public fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

    /**
     * version may be null, and all three arguments are passed through unchanged.
     */
    public fun actionGlobalUpdateFragment(
        updateMsg: FileData,
        apkUrl: String,
        version: String?,
    ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl, version)

    public fun actionGlobalTopListSelectFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalTopListSelectFragment()

    public fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    public fun actionGlobalStatisticsListFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
