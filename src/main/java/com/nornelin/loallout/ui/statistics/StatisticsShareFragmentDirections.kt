/*
 * Gives the statistics share screen the navigation graph's global actions by forwarding each call
 * to MobileNavigationDirections, so callers get NavDirections from this class. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.nornelin.loallout.ui.statistics

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

class StatisticsShareFragmentDirections private constructor() {
    companion object {
        /**
         * toIndex defaults to false, so callers may omit it; the value is passed on unchanged.
         */
        fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

        fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

        /**
         * Only version may be null; all three arguments are forwarded in the same order.
         */
        fun actionGlobalUpdateFragment(
                updateMsg: FileData,
                apkUrl: String,
                version: String?
        ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl, version)

        fun actionGlobalTopListSelectFragment(): NavDirections = MobileNavigationDirections.actionGlobalTopListSelectFragment()

        fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

        fun actionGlobalStatisticsListFragment(): NavDirections = MobileNavigationDirections.actionGlobalStatisticsListFragment()

        fun actionGlobalPrivacyPolicyFragment(): NavDirections = MobileNavigationDirections.actionGlobalPrivacyPolicyFragment()
    }
}
