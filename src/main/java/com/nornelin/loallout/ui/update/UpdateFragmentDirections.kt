/*
 * Hands out the update screen's navigation actions by forwarding each call to the global action of
 * the same name in MobileNavigationDirections, so callers get a NavDirections object without
 * building one. The private constructor leaves the companion functions as the only way in.
 */
package com.nornelin.loallout.ui.update

import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.data.FileData

class UpdateFragmentDirections private constructor() {
    companion object {
        /**
         * toIndex defaults to false and is passed on unchanged.
         */
        fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)
        fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()
        /**
         * version may be null and is forwarded as is, next to the update data and the APK URL.
         */
        fun actionGlobalUpdateFragment(updateMsg: FileData, apkUrl: String, version: String?): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl, version)
        fun actionGlobalTopListSelectFragment(): NavDirections = MobileNavigationDirections.actionGlobalTopListSelectFragment()
        fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()
        fun actionGlobalStatisticsListFragment(): NavDirections = MobileNavigationDirections.actionGlobalStatisticsListFragment()
    }
}
