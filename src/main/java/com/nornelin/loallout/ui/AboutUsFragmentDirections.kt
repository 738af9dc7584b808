/*
 * Gives typed navigation actions for the about screen. Only the privacy policy action belongs to
 * this screen. The rest delegate to the graph-wide MobileNavigationDirections, so global
 * destinations are reached under the same call names.
 */
package com.nornelin.loallout.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

/**
 * The private constructor leaves only the companion functions usable.
 */
class AboutUsFragmentDirections private constructor() {
  companion object {
    fun actionAboutUsFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aboutUsFragment_to_privacyPolicyFragment)

    /**
     * toIndex defaults to false when callers omit it.
     */
    fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    fun actionGlobalBandFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalBandFragment()

    /**
     * version may be null; updateMsg and apkUrl are required.
     */
    fun actionGlobalUpdateFragment(
      updateMsg: FileData,
      apkUrl: String,
      version: String?
    ): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl,
        version)

    fun actionGlobalTopListSelectFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalTopListSelectFragment()

    fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    fun actionGlobalStatisticsListFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
