/*
 * Builds the NavDirections for the app's global navigation actions. Actions without arguments are
 * wrapped in ActionOnlyNavDirections with only their action id. The login and update actions go
 * through private data classes whose arguments getter packs their fields into a Bundle under fixed
 * keys. Callers use only the companion factories, because the private constructor blocks instances
 * of the outer class.
 */
package com.nornelin.loallout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nornelin.loallout.data.FileData

class MobileNavigationDirections private constructor() {
    companion object {
        /**
         * toIndex defaults to false, so a call with no argument puts false under the "toIndex"
         * key.
         */
        fun actionGlobalLoginFirstFragment(toIndex: Boolean = false): NavDirections = ActionGlobalLoginFirstFragment(toIndex)

        fun actionGlobalBandFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_bandFragment)

        fun actionGlobalUpdateFragment(
            updateMsg: FileData,
            apkUrl: String,
            version: String?
        ): NavDirections  = ActionGlobalUpdateFragment(
                updateMsg, apkUrl, version)

        fun actionGlobalTopListSelectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_topListSelectFragment)

        fun actionGlobalSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_settingsFragment)

        fun actionGlobalStatisticsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_statisticsListFragment)

        fun actionGlobalPrivacyPolicyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_privacyPolicyFragment)
    }

    private data class ActionGlobalLoginFirstFragment(
        val toIndex: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_loginFirstFragment

        /**
         * A new Bundle is built each time arguments is read, and these key strings must match the
         * argument names the destination reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("toIndex", this@ActionGlobalLoginFirstFragment.toIndex)
        }

    }

    private data class ActionGlobalUpdateFragment(
        val updateMsg: FileData,
        val apkUrl: String,
        val version: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_updateFragment

        override val arguments: Bundle get() = Bundle().apply {
            putParcelable("updateMsg", this@ActionGlobalUpdateFragment.updateMsg)
            putString("apkUrl", this@ActionGlobalUpdateFragment.apkUrl)
            // version may be null and is then stored as a null string.
            putString("version", this@ActionGlobalUpdateFragment.version)
        }

    }
}
