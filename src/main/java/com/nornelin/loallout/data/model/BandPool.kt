/*
 * Receives band callbacks and keeps live state for the bands the user has picked, keyed by MAC
 * address, in a LiveData map. It also keeps a separate bandUserSelected object for the settings
 * screen. connectSelected matches the map to a new selection by disconnecting, connecting and then
 * replacing it. Each callback posts its reading both to bandUserSelected, when the MAC matches,
 * and to the map entry with that address. All access to the map goes through
 * synchronized(bandMap).
 */
package com.nornelin.loallout.data.model

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nornelin.loallout.data.BandDao
import com.nornelin.loallout.data.BandDao.Band
import com.nornelin.loallout.data.BandDao.Scan
import com.nornelin.loallout.define.BandManagerCallbacks

class BandPool: BandManagerCallbacks {
    companion object {
        private const val TAG = "BandPool"
    }

    //最後用戶在設置中選中的要對設置項進行顯示手環對象訂閱, 應用生命週期跟隨應該
    var bandUserSelected: Band = Band()
    /**
     * Replaced as a whole by connectSelected; callbacks only post into the Band objects it holds.
     */
    private val bandMap: MutableLiveData<HashMap<String, Band>> = MutableLiveData(hashMapOf())
    var scanResult: MutableLiveData<Scan> = MutableLiveData()

    /**
     * Copies fields into the existing object instead of replacing it, so observers of its LiveData
     * stay subscribed; battery, RSSI and the other values keep their old readings until the next
     * callback.
     */
    fun setUserSelectBand(band: Band) {
        bandUserSelected.device = band.device
        bandUserSelected.name.value = band.name.value
        bandUserSelected.mac.value = band.mac.value
    }

    fun scanStart(bandDao: BandDao): LiveData<Scan> {
        return bandDao.scanStart()
    }

    fun scanStop(bandDao: BandDao) {
        bandDao.scanStop()
    }

    /**
     * Each selected band must have a MAC, or the !! throws. If two bands share a MAC, the later
     * one wins.
     */
    fun connectSelected(bandDao: BandDao, selectedList: List<Band>) {
        synchronized(bandMap) {
            // Both maps hold the same new Band copies, and copyMap becomes the stored state.
            val map = HashMap<String, Band>()
            val copyMap = HashMap<String, Band>()
            selectedList.forEach {
                val newBand = Band(it)
                map[it.mac.value!!] = newBand
                copyMap[it.mac.value!!] = newBand
            }

            // 記錄上次有連接而本次未選中的手環
            bandMap.value?.forEach {
                val mac = it.value.mac.value!!
                Log.d(TAG, "上次连接: ${it.value.name.value}, $mac")
                if (!map.containsKey(mac)) {
                    Log.d(TAG, "断开: ${it.value.name.value}")
                    bandDao.disconnect(it.value)
                }
            }
            //上次沒連接或未連上, 重新選擇時連接
            map.forEach {
                if (!bandMap.value!!.containsKey(it.value.mac.value!!)) {
                    Log.d(TAG, "连接: ${it.value.name.value}")
                    bandDao.connect(it.value)
                } else {
                    // The connected flag is read from the old entry, while the new copy is the one
                    // passed to connect and kept.
                    if(bandMap.value!![it.value.mac.value!!]?.isBandConnected?.value != true) {
                        bandDao.connect(it.value)
                    }
                }
            }
            // Setting value on a MutableLiveData must happen on the main thread, so this method
            // must be called there.
            bandMap.value = copyMap
        }
    }

    /**
     * Returns false while nothing is selected, because a real address never equals a null MAC.
     */
    private fun isUserSelectedBand(device: BluetoothDevice): Boolean {
        return device.address == bandUserSelected.mac.value
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        isUserSelectedBand(device).let {
            if (it) {
                // postValue can be called from any callback thread. Observers see the value later
                // on the main thread, and quick posts in a row may merge into the last one.
                bandUserSelected.isBandConnected.postValue(true)
            }
        }
        synchronized(bandMap) {
            bandMap.value?.let {
                // Devices that are not in the current map are ignored.
                it[device.address]?.isBandConnected?.postValue(true)
            }
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice) {
        isUserSelectedBand(device).let {
            if (it) {
                bandUserSelected.isBandConnected.postValue(false)
            }
        }
        synchronized(bandMap) {
            bandMap.value?.let {
                it[device.address]?.isBandConnected?.postValue(false)
            }
        }
    }

    /**
     * Only the heart rate is forwarded; contact, energy and RR intervals are dropped.
     */
    override fun onHeartRateMeasurementReceived(device: BluetoothDevice, heartRate: Int, contactDetected: Boolean?, energyExpanded: Int?, rrIntervals: MutableList<Int>?) {
        if (isUserSelectedBand(device)) {
            bandUserSelected.heartRate.postValue(heartRate)
        }
        synchronized(bandMap) {
            bandMap.value?.let {
                it[device.address]?.heartRate?.postValue(heartRate)
            }
        }
    }

    override fun onBatteryLevelChanged(device: BluetoothDevice, batteryLevel: Int) {
        if (isUserSelectedBand(device)) {
            bandUserSelected.battery.postValue(batteryLevel)
        }
        synchronized(bandMap) {
            bandMap.value?.let {
                it[device.address]?.battery?.postValue(batteryLevel)
            }
        }
    }

    /**
     * RSSI follows the same route as battery: to the selected band, then to the map entry.
     */
    override fun onRssiRead(device: BluetoothDevice, rssi: Int) {
        if (isUserSelectedBand(device)) {
            bandUserSelected.rssi.postValue(rssi)
        }
        synchronized(bandMap) {
            bandMap.value?.let {
                it[device.address]?.rssi?.postValue(rssi)
            }
        }
    }
}
