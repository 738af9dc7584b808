/*
 * Prepares a fragment for talking to a band over Bluetooth: it requests the needed permissions,
 * checks that an adapter exists and switches it on, and filters device names by prefix.
 * isBluetoothOpened stores the default adapter in bluetoothAdapter, where other code can then read
 * it.
 */
package com.nornelin.loallout.utilities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.nornelin.loallout.R

class BandFragmentHelper(private val fragment: Fragment) {
    /**
     * Prefixes are compared against the upper-cased name, so "cl831-x" matches.
     */
    private val filterNames = arrayOf("CL831", "SE2")
    var bluetoothAdapter: BluetoothAdapter? = null

    fun askForPermissionsThen(requestCode: Int) {
        fragment.requestPermissions(
            needPermissionList.toTypedArray(),
            requestCode
        )
    }

    fun isBluetoothOpened(): Boolean {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return if (bluetoothAdapter == null) {
            Toast.makeText(fragment.context, fragment.getString(R.string.not_support_bluetooth),
                Toast.LENGTH_SHORT).show()
            false
        } else {
            // Turn Bluetooth on
            bluetoothAdapter?.enable()
            // Returns true once an adapter exists, whether or not enabling has finished.
            true
        }
    }

    fun matchBandName(name: String?): Boolean {
        if (name == null || TextUtils.isEmpty(name)) {
            return false
        }
        for (filter in filterNames) {
            if (name.uppercase().startsWith(filter)) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * The list is rebuilt on every read, so the location entry follows the running SDK level.
         */
        val needPermissionList: ArrayList<String>
            get() = arrayListOf(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN).apply {
                // Android Q and later get fine location; older versions get coarse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
    }
}
