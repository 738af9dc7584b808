/*
 * Lists the navigation actions reachable from the login screen. Each one passes its arguments
 * unchanged to the matching MobileNavigationDirections action, and the private constructor leaves
 * the companion as the only way in.
 */
package com.nornelin.loallout.ui.login

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

class LoginFragmentDirections private constructor() {
    companion object {
        /**
         * Leaving toIndex out passes false.
         */
        fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

        fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

        fun actionGlobalUpdateFragment(updateMsg: FileData, apkUrl: String, version: String?): NavDirections =
            MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl, version)

        fun actionGlobalTopListSelectFragment(): NavDirections = MobileNavigationDirections.actionGlobalTopListSelectFragment()

        fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

        fun actionGlobalStatisticsListFragment(): NavDirections = MobileNavigationDirections.actionGlobalStatisticsListFragment()
    }
}
