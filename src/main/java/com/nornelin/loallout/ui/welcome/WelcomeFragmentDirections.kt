/*
 * Builds navigation actions for the welcome screen. Its private constructor leaves only the
 * companion functions, each returning NavDirections. Only the band-screen action uses a local
 * action id; the rest forward to the matching global actions in MobileNavigationDirections.
 */
package com.nornelin.loallout.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToBandFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_bandFragment)

    /**
     * toIndex defaults to false when omitted and is passed through unchanged.
     */
    fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    fun actionGlobalBandFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalBandFragment()

    /**
     * Forwards the update message, APK URL and nullable version as given to the global update
     * action.
     */
    fun actionGlobalUpdateFragment(updateMsg: FileData, apkUrl: String, version: String?):
        NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl,
        version)

    fun actionGlobalTopListSelectFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalTopListSelectFragment()

    fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    fun actionGlobalStatisticsListFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
