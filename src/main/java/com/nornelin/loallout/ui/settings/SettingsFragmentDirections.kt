/*
 * Supplies the NavDirections for each navigation action the settings screen can take. Local
 * actions wrap a fixed action id with no arguments, while global actions delegate to
 * MobileNavigationDirections, so their arguments and defaults pass straight through.
 */
package com.nornelin.loallout.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToUserInfoEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_userInfoEditFragment)

    fun actionSettingsFragmentToMemberListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_memberListFragment)

    fun actionSettingsFragmentToAboutUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutUsFragment)

    /**
     * toIndex defaults to false; the settings logout passes true.
     */
    fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

    /**
     * version may be null, while the update message and apk URL are required.
     */
    fun actionGlobalUpdateFragment(
        updateMsg: FileData,
        apkUrl: String,
        version: String?,
    ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg,
        apkUrl, version)

    fun actionGlobalTopListSelectFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalTopListSelectFragment()

    fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

    fun actionGlobalStatisticsListFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
