/*
 * Keeps the state of one chosen Bluetooth heart-rate band in LiveData fields and drives scanning,
 * connecting and disconnecting through a lazily created WearManager. Scan hits are wrapped as Scan
 * objects and posted to scanResult. connect stores the chosen address in mac, installs a Callbacks
 * subclass, and suspends until that device reports a connection. The callbacks then forward heart
 * rate, battery and RSSI only for the device whose address matches mac. Scan start and stop,
 * connect and disconnect all run under the mutex mu, so they happen one at a time.
 */
package com.nornelin.loallout.data.repository

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.chileaf.WearManager
import com.android.chileaf.bluetooth.scanner.ScanCallback
import com.android.chileaf.bluetooth.scanner.ScanResult
import com.android.chileaf.fitness.callback.WearManagerCallbacks
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// 心率带仓库，负责与蓝牙心率带进行通信
class BandRepository @Inject constructor( private val context: Context) {

    companion object {
        private const val TAG = "BandRepository"
    }

    // 当前心率带的状态
    val name = MutableLiveData("")
    /**
     * Set by connect before the link attempt; isUserSelectedBand compares each callback's device
     * address against this value.
     */
    val mac = MutableLiveData("")
    /**
     * Reset to 0 when the selected band disconnects, so observers never keep showing a stale
     * reading.
     */
    val heartRate = MutableLiveData(0)
    val battery = MutableLiveData(0)
    val isBandConnected = MutableLiveData(false)
    val rssi = MutableLiveData(0)

    var device: BluetoothDevice? = null
    private var isScanning = false
    /**
     * kotlinx Mutex is not reentrant, so code already holding it must not call connect,
     * disconnect, scanStart or scanStop.
     */
    val mu = Mutex()

    // 蓝牙管理器
    private val bleManager: WearManager by lazy {
        WearManager.getInstance(context)
    }

    // 扫描结果
    val scanResult = MutableLiveData<Scan>()

    /**
     * Open so that connect can subclass it and override onDeviceConnected; the other overrides
     * drop events from any device except the selected band.
     */
    open inner class Callbacks: WearManagerCallbacks {
        override fun onDeviceConnected(device: BluetoothDevice) {
            TODO("Not yet implemented")
        }

        override fun onDeviceDisconnected(device: BluetoothDevice) {
            // Switches to Main because the LiveData value setter must run on the main thread,
            // unlike the postValue calls in the other callbacks.
            GlobalScope.launch(Dispatchers.Main) {
                mu.withLock {
                    if (isUserSelectedBand(device)) {
                        isBandConnected.value = false
                        heartRate.value = 0
                    }
                }
                Log.i(TAG, "心率带[${device.name}]断开连接")
            }
        }

        override fun onHeartRateMeasurementReceived(
            device: BluetoothDevice,
            heartRate: Int,
            contactDetected: Boolean?,
            energyExpanded: Int?,
            rrIntervals: MutableList<Int>?
        ) {
            if (isUserSelectedBand(device)) this@BandRepository.heartRate.postValue(heartRate)
        }

        override fun onBatteryLevelChanged(
            device: BluetoothDevice,
            batteryLevel: Int
        ) {
            if (isUserSelectedBand(device))  battery.postValue(batteryLevel)
        }

        override fun onRssiRead(device: BluetoothDevice, rssi: Int) {
            if (isUserSelectedBand(device)) this@BandRepository.rssi.postValue(rssi)
        }
    }

    /**
     * Uses exact string equality, so a device reporting the same address in different letter case
     * would not match.
     */
    private fun isUserSelectedBand(device: BluetoothDevice): Boolean {
        return device.address == mac.value
    }

    suspend fun selectBand(scan: Scan?) {
        Log.i(TAG, "选择心率带 [${scan?.name ?: "无"}]")
        // Drops any current link first; passing null therefore just disconnects and selects
        // nothing.
        bleManager.disConnect()
        scan?.let {
            connect(it)
        }
    }

    fun scanStop() {
        // Launched in GlobalScope so that stopping does not depend on the caller's scope; it waits
        // for mu, which puts it after any start or connect already holding the lock.
        GlobalScope.launch {
            mu.withLock {
                Log.i(TAG, "停止扫描")
                bleManager.stopScan()
                isScanning = false
            }
        }
    }

    suspend fun scanStart(): LiveData<Scan> {
        mu.withLock {
            bleManager.startScan(object : ScanCallback() {

                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    super.onScanResult(callbackType, result)
                    val scan = Scan(result)
                    // postValue may be called off the main thread; if several posts arrive before
                    // the main thread runs, observers see only the latest Scan.
                    scanResult.postValue(scan)
                }

                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)
                    Log.d(TAG, "Scan失败")
                    isScanning = false
                }

                override fun onBatchScanResults(results: MutableList<ScanResult>) {
                    super.onBatchScanResults(results)
                    if (results.isEmpty()) return
                    for (result in results) {
                        scanResult.postValue(Scan(result))
                    }
                }
            })
            isScanning = true
            Log.i(TAG, "开始扫描")
        }
        // Every call returns the same LiveData, so a second scan feeds observers that are already
        // attached.
        return scanResult;
    }

    suspend fun connect(scan: Scan): Int {
        return supervisorScope {
            // On Main so that mac.value and isBandConnected.value can be set directly.
            withContext(Dispatchers.Main) {
                Log.i(TAG, "心率带[${scan.name}]尝试连接")
                mu.withLock {
                    // 先记录所选心率带的mac，回调据此过滤设备
                    mac.value = scan.mac
                    // If the band does not connect within 3000 ms, withTimeout throws
                    // TimeoutCancellationException and the lock is released. isBandConnected stays
                    // as it was, but mac keeps the new address.
                    withTimeout(3 * 1000L) {
                        // Resumes only when the connected device has the address scan.mac.
                        // Installing these callbacks replaces whatever callbacks the manager had
                        // before.
                        suspendCancellableCoroutine<Boolean> {
                            val callbacks = object : Callbacks() {
                                override fun onDeviceConnected(device: BluetoothDevice) {
                                    if (device.address == scan.mac) {
                                        name.postValue(device.name)
                                        it.resume(true)
                                    }
                                }
                            }
                            bleManager.setManagerCallbacks(callbacks)
                            bleManager.connect(scan.bleDevice, false)
                        }
                    }
                    isBandConnected.value = true
                }
                Log.i(TAG, "心率带[${scan.name}]已连接")
            }
        }
    }

    suspend fun disconnect() {
        mu.withLock {
            bleManager.disConnect()
        }
    }

    class Scan() {
        var userName: String = ""
        var name: String = ""
        var mac: String = ""
        var rssi: Int = 0
        var updateAt : Instant = Instant.now()
        var bleDevice : BluetoothDevice? = null

        /**
         * For a device with a null name and address AA:BB, this gives name "", mac "AA:BB", rssi
         * 0, and updateAt set to the moment of construction.
         */
        constructor(ble: ScanResult) : this() {
            this.name = ble.device.name ?: ""
            this.mac = ble.device.address
            this.bleDevice = ble.device
        }
    }
}
