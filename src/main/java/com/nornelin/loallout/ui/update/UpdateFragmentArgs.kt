/*
 * Moves the update screen's arguments, the update message, the APK URL and an optional version,
 * into and out of a Bundle under the keys updateMsg, apkUrl and version. toBundle writes the
 * values and fromBundle reads them back, so the two must agree on keys. fromBundle throws when any
 * of the three keys is missing, and also when updateMsg or apkUrl holds null.
 */
package com.nornelin.loallout.ui.update

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.nornelin.loallout.data.FileData

import java.io.Serializable

data class UpdateFragmentArgs(
    val updateMsg: FileData,
    val apkUrl: String,
    val version: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // FileData is stored as a Parcelable if it implements that interface, and otherwise as a
        // Serializable. If it implements neither, the call throws and no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(FileData::class.java)) {
            result.putParcelable("updateMsg", this.updateMsg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileData::class.java)) {
            result.putSerializable("updateMsg", this.updateMsg as Serializable)
        } else {
            throw UnsupportedOperationException(FileData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("apkUrl", this.apkUrl)
        result.putString("version", this.version)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateFragmentArgs {
            // The class loader is set before reading so the stored FileData can be rebuilt from
            // this app's classes.
            bundle.setClassLoader(UpdateFragmentArgs::class.java.classLoader)
            val __updateMsg : FileData?
            if (bundle.containsKey("updateMsg")) {
                if (Parcelable::class.java.isAssignableFrom(FileData::class.java) ||
                        Serializable::class.java.isAssignableFrom(FileData::class.java)) {
                    // bundle.get returns the stored object whether it went in through
                    // putParcelable or putSerializable, and the cast turns it back into FileData.
                    __updateMsg = bundle.get("updateMsg") as FileData?
                } else {
                    throw UnsupportedOperationException(FileData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present yet hold null, so this check is made separately from the
                // missing-key case.
                if (__updateMsg == null) {
                    throw IllegalArgumentException("Argument \"updateMsg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"updateMsg\" is missing and does not have an android:defaultValue")
            }
            val __apkUrl : String?
            if (bundle.containsKey("apkUrl")) {
                __apkUrl = bundle.getString("apkUrl")
                if (__apkUrl == null) {
                    throw IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apkUrl\" is missing and does not have an android:defaultValue")
            }
            val __version : String?
            if (bundle.containsKey("version")) {
                // Unlike apkUrl, a stored null version is accepted and only an absent key throws.
                // Because toBundle always writes this key, a round trip with a null version still
                // succeeds.
                __version = bundle.getString("version")
            } else {
                throw IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue")
            }
            return UpdateFragmentArgs(__updateMsg, __apkUrl, __version)
        }
    }
}
