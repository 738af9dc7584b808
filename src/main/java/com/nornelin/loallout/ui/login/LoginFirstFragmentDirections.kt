/*
 * Builds NavDirections objects for leaving this login step: one local action to the login
 * fragment, plus global actions that hand their arguments unchanged to MobileNavigationDirections.
 * Each NavDirections pairs an action id with an argument Bundle, which the navigation library
 * reads when the action is navigated.
 */
package com.nornelin.loallout.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

/**
 * The private constructor leaves the companion factories as the only entry point, and no instance
 * is created.
 */
class LoginFirstFragmentDirections private constructor() {
    private data class ActionLoginFirstFragmentToLoginFragment(
        val phone: String,
        val loginFirstDestId: Int,
        val toIndex: Boolean = false
    ) : NavDirections {
        /**
         * A new Bundle is built on each read. toIndex is always written, so a false default is
         * still present under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            result.putInt("loginFirstDestId", this.loginFirstDestId)
            result.putBoolean("toIndex", this.toIndex)
            return result
        }

        override val actionId: Int get() = R.id.action_loginFirstFragment_to_loginFragment
    }

    companion object {
        fun actionLoginFirstFragmentToLoginFragment(
            phone: String,
            loginFirstDestId: Int,
            toIndex: Boolean = false
        ): NavDirections =
            ActionLoginFirstFragmentToLoginFragment(phone, loginFirstDestId, toIndex)

        /**
         * Global factories keep the same parameter order and defaults as
         * MobileNavigationDirections and add nothing of their own.
         */
        fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections =
            MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

        fun actionGlobalBandFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalBandFragment()

        /**
         * Only version may be null, and it is passed through as given.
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
