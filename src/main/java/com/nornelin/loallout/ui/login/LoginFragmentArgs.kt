/*
 * Holds the login screen's navigation arguments and converts them to and from a Bundle under the
 * keys phone, loginFirstDestId and toIndex. toBundle writes all three, and fromBundle reads them
 * back, so a round trip gives an equal instance.
 */
package com.nornelin.loallout.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val phone: String,
    val loginFirstDestId: Int,
    val toIndex: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putInt("loginFirstDestId", this.loginFirstDestId)
        result.putBoolean("toIndex", this.toIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // The key can be present with a null value, and that is rejected too because phone
                // is non-null.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __loginFirstDestId : Int
            if (bundle.containsKey("loginFirstDestId")) {
                __loginFirstDestId = bundle.getInt("loginFirstDestId")
            } else {
                throw IllegalArgumentException("Required argument \"loginFirstDestId\" is missing and does not have an android:defaultValue")
            }
            val __toIndex : Boolean
            if (bundle.containsKey("toIndex")) {
                __toIndex = bundle.getBoolean("toIndex")
            } else {
                // A missing toIndex falls back to false, the same default as the constructor.
                __toIndex = false
            }
            return LoginFragmentArgs(__phone, __loginFirstDestId, __toIndex)
        }
    }
}
