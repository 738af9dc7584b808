/*
 * Supplies the NavDirections used to leave the top-list selection screen. The one local action
 * goes to the top-list screen. The other actions hand the same arguments on to
 * MobileNavigationDirections, so every screen that uses those global actions reaches the same
 * destination.
 */
package com.nornelin.loallout.ui.toplist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

@Suppress("NAME_SHADOWING", "unused")
class TopListSelectFragmentDirections private constructor() {

    companion object {
	/**
	 * The result carries only the action id and no arguments.
	 */
	fun actionTopListSelectFragmentToTopListFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_topListSelectFragment_to_topListFragment)

	/**
	 * When the caller passes nothing, toIndex defaults to false.
	 */
	fun actionGlobalLoginFirstFragment(
		toIndex: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex =
        toIndex    )

	fun actionGlobalBandFragment(
        ): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

	fun actionGlobalUpdateFragment(
		updateMsg: FileData,
		apkUrl: String,
		version: String?
    ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg =
        updateMsg, apkUrl = apkUrl, version = version)

	fun actionGlobalTopListSelectFragment(
        ): NavDirections = MobileNavigationDirections.actionGlobalTopListSelectFragment()

	fun actionGlobalSettingsFragment(
        ): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

	fun actionGlobalStatisticsListFragment(
        ): NavDirections = MobileNavigationDirections.actionGlobalStatisticsListFragment()
    }
}
