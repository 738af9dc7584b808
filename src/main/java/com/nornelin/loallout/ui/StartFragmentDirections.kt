/*
 * Navigation actions for the start screen. Two local actions lead to the home and welcome screens
 * and are built from fixed action ids. The global actions are forwarded to
 * MobileNavigationDirections, and StartFragment uses these to pick its first destination.
 */
package com.nornelin.loallout.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

/**
 * Not instantiable, so it is used only through the companion.
 */
class StartFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so these two actions pass no arguments.
     */
    public fun actionStartFragmentToBandFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_bandFragment)

    public fun actionStartFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_welcomeFragment)

    /**
     * toIndex defaults to false. StartFragment passes true when the token is blank or rejected.
     */
    public fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    public fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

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
