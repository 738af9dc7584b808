/*
 * Navigation directions available from the band screen. Each factory returns a NavDirections that
 * carries an action id and, where the action needs them, an argument bundle. Global actions are
 * forwarded to MobileNavigationDirections. The member edit action uses a private data class whose
 * arguments are packed into a bundle only when they are read.
 */
package com.nornelin.loallout.ui.band

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nornelin.loallout.MobileNavigationDirections
import com.nornelin.loallout.R
import com.nornelin.loallout.data.FileData

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class BandFragmentDirections private constructor() {
    companion object {
        fun actionBandFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bandFragment_to_settingsFragment)

        fun actionBandFragmentToBandSelectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bandFragment_to_bandSelectFragment)

        /**
         * With no arguments this passes userId 0 and isFinishSignIn false, the same defaults the
         * data class declares.
         */
        fun actionBandFragmentToMemberEditFragment(userId: Int = 0, isFinishSignIn: Boolean = false): NavDirections = ActionBandFragmentToMemberEditFragment(userId, isFinishSignIn)

        fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalLoginFirstFragment(toIndex)

        fun actionGlobalBandFragment(): NavDirections = MobileNavigationDirections.actionGlobalBandFragment()

        /**
         * Forwards all three values unchanged; version may be null while apkUrl may not.
         */
        fun actionGlobalUpdateFragment(updateMsg: FileData, apkUrl: String, version: String?): NavDirections = MobileNavigationDirections.actionGlobalUpdateFragment(updateMsg, apkUrl, version)

        fun actionGlobalTopListSelectFragment(): NavDirections = MobileNavigationDirections.actionGlobalTopListSelectFragment()

        fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

        fun actionGlobalStatisticsListFragment(): NavDirections = MobileNavigationDirections.actionGlobalStatisticsListFragment()
    }

    /**
     * As a data class, two instances with equal userId and isFinishSignIn compare equal and share
     * a hash code.
     */
    private data class ActionBandFragmentToMemberEditFragment(
            public val userId: Int = 0,
            public val isFinishSignIn: Boolean = false
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_bandFragment_to_memberEditFragment

        /**
         * A new Bundle is built on each read, so changing a returned bundle never affects later
         * reads.
         */
        public override val arguments: Bundle
            get() { val result = Bundle()
                // The string keys name the arguments that the bundle carries to the member edit
                // destination.
                result.putInt("userId", this@ActionBandFragmentToMemberEditFragment.userId)
                result.putBoolean("isFinishSignIn", this@ActionBandFragmentToMemberEditFragment.isFinishSignIn)
                return result
            }
    }
}
