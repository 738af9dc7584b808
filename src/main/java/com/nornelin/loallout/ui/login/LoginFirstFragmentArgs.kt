/*
 * Holds the single toIndex navigation argument and converts it to and from a Bundle under the key
 * "toIndex". When the key is absent, it falls back to false.
 */
package com.nornelin.loallout.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginFirstFragmentArgs(
    val toIndex: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("toIndex", this.toIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFirstFragmentArgs {
            bundle.classLoader = LoginFirstFragmentArgs::class.java.classLoader
            val __toIndex : Boolean
            // A Bundle without the key gives false, the same as the constructor default, so empty
            // or partial Bundles still give valid args.
            if (bundle.containsKey("toIndex")) {
                __toIndex = bundle.getBoolean("toIndex")
            } else {
                __toIndex = false
            }
            return LoginFirstFragmentArgs(__toIndex)
        }
    }
}
