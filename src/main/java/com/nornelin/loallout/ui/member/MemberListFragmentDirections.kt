/*
 * Builds the NavDirections objects used to leave the member list. One is a local action to the
 * member edit screen, which carries its own arguments in a Bundle. The rest are global actions
 * that only forward to MobileNavigationDirections. The private constructor means callers use only
 * the companion functions.
 */
package com.nornelin.loallout.ui.member

import android.os.Bundle

import androidx.navigation.NavDirections

import com.nornelin.loallout.data.FileData

class MemberListFragmentDirections private constructor() {
  /**
   * The class is private, so callers only ever see it as NavDirections. Being a data class, two
   * instances with the same userId and isFinishSignIn compare equal.
   */
  private data class ActionMemberListFragmentToMemberEditFragment(
    val userId: Int = 0,
    val isFinishSignIn: Boolean = false
  ) : NavDirections {
    override val actionId: Int = com.nornelin.loallout.R.id.action_memberListFragment_to_memberEditFragment

    /**
     * A new Bundle is built on each read. The keys "userId" and "isFinishSignIn" are the names the
     * receiving screen must read them by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putBoolean("isFinishSignIn", this.isFinishSignIn)
        return result
      }
  }

  companion object {
    /**
     * With no arguments the Bundle holds userId=0 and isFinishSignIn=false.
     */
    fun actionMemberListFragmentToMemberEditFragment(userId: Int = 0, isFinishSignIn: Boolean =
        false): NavDirections = ActionMemberListFragmentToMemberEditFragment(userId, isFinishSignIn)

    fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
        com.nornelin.loallout.MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

    fun actionGlobalBandFragment(): NavDirections =
        com.nornelin.loallout.MobileNavigationDirections.actionGlobalBandFragment()

    fun actionGlobalUpdateFragment(
      updateMsg: FileData,
      apkUrl: String,
      version: String?
    ): NavDirections = com.nornelin.loallout.MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg,
        apkUrl, version)

    fun actionGlobalTopListSelectFragment(): NavDirections =
        com.nornelin.loallout.MobileNavigationDirections.actionGlobalTopListSelectFragment()

    fun actionGlobalSettingsFragment(): NavDirections =
        com.nornelin.loallout.MobileNavigationDirections.actionGlobalSettingsFragment()

    fun actionGlobalStatisticsListFragment(): NavDirections =
        com.nornelin.loallout.MobileNavigationDirections.actionGlobalStatisticsListFragment()
  }
}
