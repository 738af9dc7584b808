/*
 * Describes the Bluetooth band service: scanStart emits Scan snapshots of found devices as
 * LiveData, and connect or disconnect takes a Band. A Band is built from a scan, a device or
 * another Band. Band exposes its name, address and live readings as MutableLiveData so views can
 * observe them. setCallbacks registers the listener for manager events.
 */
package com.nornelin.loallout.data

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.chileaf.bluetooth.scanner.ScanResult
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.define.BandManagerCallbacks
import java.time.Instant

interface BandDao {
    class Scan() {
        var name = ""
        var mac = ""
        var rssi = 0
        var bleDevice: BluetoothDevice? = null
        var updateAt: Instant = Instant.now()

        /**
         * rssi is not taken from the ScanResult and stays 0, and a device without a name gets an
         * empty string.
         */
        constructor(ble: ScanResult) : this() {
            this.name = ble.device.name ?: ""
            this.mac = ble.device.address
            this.bleDevice = ble.device
        }
    }

    class Band() {
        var name = MutableLiveData("")
        var mac = MutableLiveData("")
        val heartRate: MutableLiveData<Int> = MutableLiveData(0)
        val battery: MutableLiveData<Int> = MutableLiveData(0)
        val isBandConnected: MutableLiveData<Boolean> = MutableLiveData(false)
        val rssi: MutableLiveData<Int> = MutableLiveData(0)
        var device: BluetoothDevice? = null

        /**
         * setValue must run on the main thread, so each Band constructor must run there too. A
         * device with no name leaves null in name.
         */
        constructor(bleDevice: BluetoothDevice) : this() {
            this.device = bleDevice
            this.name.setValue(bleDevice.name)
            this.mac.setValue(bleDevice.address)
        }

        /**
         * Only name, mac and device are copied, so heartRate, battery, connection state and rssi
         * restart at their defaults.
         */
        constructor(band: BandDao.Band) : this() {
            this.name.setValue(band.name.getValue())
            this.mac.setValue(band.mac.getValue())
            this.device = band.device
        }

        constructor(scan: Scan) : this() {
            this.name.setValue(scan.name)
            this.mac.setValue(scan.mac)
            this.device = scan.bleDevice
        }

        constructor(scan: BandRepository.Scan) : this() {
            this.name.setValue(scan.name)
            this.mac.setValue(scan.mac)
            this.device = scan.bleDevice
        }
    }

    fun isScanning(): Boolean

    fun setCallbacks(callbacks: BandManagerCallbacks?)

    fun scanStart(): LiveData<BandDao.Scan>

    fun scanStop()

    fun connect(band: BandDao.Band?)

    fun disconnect(band: BandDao.Band?)
}
