/*
 * Runs as a foreground service that keeps an ongoing heart-rate notification, holds a partial wake
 * lock while an exercise is in progress, and tries to reconnect the heart-rate band if it drops
 * mid-exercise. onCreate registers the exit receiver, builds and posts the notification, then
 * starts initAll, in that order, because onHeartRateChange needs the builder that showNotification
 * creates. LiveData from the two injected repositories drives the rest: exercise results refresh
 * the notification, the exercising flag takes and releases the wake lock, and band connection
 * changes either record the last address or start the reconnect scan. Destroying the service tears
 * these down and ends the process.
 */
package com.nornelin.loallout

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer

import com.nornelin.loallout.data.model.UserInfo
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.ExerciseRepository
import com.nornelin.loallout.define.AppReceiver
import com.nornelin.loallout.utilities.colorByHRPercent

import dagger.hilt.android.AndroidEntryPoint

import java.time.Instant
import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainService : Hilt_MainService() {

    @Inject
    lateinit var bandRepository: BandRepository

    @Inject
    lateinit var exerciseRepository: ExerciseRepository

    val userInfo = UserInfo()

    /**
     * Guards showNotification so the channel, builder and foreground start are set up only once.
     */
    private var isShowNotification = false

    private val remoteViews: RemoteViews by lazy {
        RemoteViews(
            this@MainService.packageName,
            R.layout.notify_main
        )
    }

    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Completes once every observer is registered; it is public, so holders of the service can
     * await it before relying on those observers.
     */
    lateinit var initTask: Deferred<Unit>
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * The same binder is returned to every onBind caller, and its service field points back here
     * so bound clients reach this instance directly.
     */
    private val binder = MBinder().apply { service = this@MainService }
    private val appReceiver = AppReceiver()

    /**
     * Address read at the last successful connection; the reconnect scan only accepts results from
     * this address, so while it is null no result can match.
     */
    private var lastConnectedBandAddress: String? = null

    /**
     * At most one lock is held, because wakelockLock releases any previous lock before storing the
     * new one.
     */
    private var wakeLock: WakeLock? = null
    /**
     * Set by onStartCommand from the intent extra; onDestroy calls stopForeground only when it is
     * true.
     */
    var isForegroundService = false

    class MBinder : Binder() {
        lateinit var service: MainService
    }

    companion object {
        private const val TAG = "MainService"
        private const val CHANNEL_ID = "mainChannel"
        private const val NOTIFICATION_ID = 1
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
        registerExitReceiver()
        showNotification()
        initAll()
    }


    private fun initAll() {
        // The async runs on the service lifecycle scope, so the observers use this service as
        // their LifecycleOwner and are dropped when it is destroyed.
        initTask = lifecycleScope.async {
            Log.i(TAG, "[初始化]开始")
            observeHeartRate()
            observeExercise()
            keepBandOnConnect()
            Log.i(TAG, "[初始化]完成")
        }
    }

    private fun observeExercise() {
        exerciseRepository.let {
            it.calorie.observe(this) { v ->
                Log.d(TAG, "卡路里 $v")
            }
            it.ei.observe(this) { v ->
                Log.d(TAG, "EI $v")
            }
            it.ck.observe(this) { v ->
                Log.d(TAG, "CK $v")
            }

            it.chartValues.observe(this) { v ->
                Log.d(TAG, "心率数量 ${v.size}")
            }
            // A true value takes a fresh wake lock and false releases it, so the CPU is kept awake
            // only during an exercise.
            it.isExercising.observe(this) { v ->
                if (v) {
                    wakelockLock()
                } else {
                    wakelockUnlock()
                }
            }

        }
    }

    /**
     * 当前是运动状态，又断开了蓝牙，尝试重连
     */
    private fun tryReConnectBand() {
        // Does nothing unless an exercise is running, so a disconnect while idle leaves the band
        // disconnected.
        if (exerciseRepository.isExercising.value == true) {
            Log.i(TAG, "蓝牙断开，尝试重连")
            val self = this
            // The last scan LiveData still holds may be from before the loss; only newer ones count.
            val lostAt = Instant.now()
            // 观察扫描结果
            val observerScanResult = object : Observer<BandRepository.Scan> {
                override fun onChanged(value: BandRepository.Scan) {
                    // If the band came back by another path, stop watching scans rather than
                    // connecting a second time.
                    if (bandRepository.isBandConnected.value == true) {
                        Log.i(TAG, "停止观察扫描结果")
                        bandRepository.scanResult.removeObserver(this)
                        return
                    }
                    // A result from the same address but stamped before lostAt is ignored; only
                    // one seen after the loss starts connect, and the observer removes itself
                    // first so later results cannot start another connection.
                    if (value.mac == lastConnectedBandAddress && value.updateAt.isAfter(lostAt)) {
                        Log.i(TAG, "找到心率带")
                        Log.i(TAG, "停止观察扫描结果")
                        bandRepository.scanResult.removeObserver(this)
                        self.lifecycleScope.launch {
                            bandRepository.connect(value)
                        }
                    }
                }

            }
            // 观察是否在运动中
            val observerExercising = object : Observer<Boolean> {
                // Ending the exercise cancels the reconnect attempt: both observers are removed
                // and scanning stops, even if no band was found.
                override fun onChanged(value: Boolean) {
                    if (!value) {
                        Log.i(TAG, "运动结束, 停止扫描")
                        bandRepository.scanResult.removeObserver(observerScanResult)
                        Log.i(TAG, "停止观察是否在运动")
                        exerciseRepository.isExercising.removeObserver(this)
                        Log.i(TAG, "停止观察扫描结果")
                        bandRepository.scanStop()
                    }
                }

            }
            Log.i(TAG, "开始观察是否在运动中")
            bandRepository.scanResult.observe(this, observerScanResult)
            Log.i(TAG, "开始观察扫描结果")
            exerciseRepository.isExercising.observe(this, observerExercising)
            // 直接开始扫描
            lifecycleScope.launch {
                bandRepository.scanStart()
            }
        }
    }

    /**
     * 外部开始/连接，内部也要保持着
     * 并且，当连接断开的时候，做出相应的处理
     * 当前要是在运动则需要尝试自动重连
     */
    private fun keepBandOnConnect() {
        // LiveData delivers its current value on registration, so a false value at startup also
        // reaches tryReConnectBand, which acts only while exercising.
        bandRepository.isBandConnected.observe(this) { bandConnected ->
            if (bandConnected) {
                // The address is captured at the moment of connection so a later reconnect scan
                // has something to match.
                lastConnectedBandAddress = bandRepository.mac.value
            } else {
                tryReConnectBand()
            }
        }
    }


    /**
     * Each exercise result redraws the notification with its heart rate and percentage.
     */
    private fun observeHeartRate() = Log.i(TAG, "观察心率变化").also {
        exerciseRepository.exerciseResult.observe(this) {
            onHeartRateChange(heartRate = it.heartRate, hrPercent = it.hrPercent)
        }
    }


    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        Log.d(TAG, "onBind$this")
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand$this")
        // Only an explicit true extra marks the service as foreground; a null intent leaves the
        // flag unchanged.
        if (intent?.getBooleanExtra("isForegroundService", false) == true) {
            Log.d(TAG, "前台服务启动")
            isForegroundService = true
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        // Releases any lock still held, since the exercising observer stops firing once the
        // lifecycle ends.
        wakelockUnlock()
        unRegisterExitReceiver()
        if (isForegroundService) {
            stopForeground(true)
        }
        // The cancel is wrapped so a failure here still lets super.onDestroy and the process exit
        // run.
        try {
            notificationManager.cancel(NOTIFICATION_ID)
        } catch (e: Exception) {
            Log.e(TAG, "onDestroy: ", e)
        }
        // After super.onDestroy the whole process is terminated with status 0, so nothing else
        // running in it outlives the service.
        super.onDestroy()
        // 关闭当前进程
        exitProcess(0)
    }


    private fun wakelockLock() {
        wakeLock?.release()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        @SuppressLint("Wakelock")
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")
        wakeLock.acquire()
        this.wakeLock = wakeLock
    }

    private fun wakelockUnlock() {
        wakeLock?.release()
        wakeLock = null
    }


    // 收到心率变化的时候，需要更新通知
    private fun onHeartRateChange(heartRate: Int, hrPercent: Int) {
        // Zero means no reading: heartRate 0 and hrPercent 0, as sent by showNotification, show
        // "--" in both fields, while 142 and 80 show "142" and "80".
        val realHr = if (heartRate == 0) {
            "--"
        } else {
            heartRate.toString()
        }
        remoteViews.setTextViewText(R.id.textHr, realHr)
        val realHrPercent = if (hrPercent == 0) {
            "--"
        } else {
            hrPercent.toString()
        }
        // The description still comes from colorByHRPercent even when the percentage is 0 and
        // shown as "--".
        val info = colorByHRPercent(hrPercent)

        remoteViews.setTextViewText(R.id.textHrPercent, realHrPercent)
        remoteViews.setTextViewText(R.id.textDescription, getString(info.description))

        // Posting under the same NOTIFICATION_ID replaces the shown notification; the builder
        // holds the same RemoteViews, so the new text appears in the rebuilt notification, and
        // FLAG_ONGOING_EVENT is set again on each build.
        notificationManager.notify(
            NOTIFICATION_ID,
            notificationBuilder.build().apply {
                this.flags = Notification.FLAG_ONGOING_EVENT
            }
        )
    }

    private fun showNotification() {
        if (isShowNotification) {
            return
        }
        Log.d(TAG, "展示通知")
        isShowNotification = true
        // Tapping the exit view broadcasts AppReceiver.EXIT, which the receiver registered in
        // onCreate handles.
        val exitIntent = Intent(AppReceiver.EXIT)
        val exitPendingIntent = PendingIntent.getBroadcast(
            this,
            1, exitIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.textExit, exitPendingIntent)

        // Low importance with the sound cleared keeps frequent heart-rate updates silent.
        val notificationChannel =
            NotificationChannel(CHANNEL_ID, "心率通知", NotificationManager.IMPORTANCE_LOW).apply {
                setSound(null, null)
            }
        notificationManager.createNotificationChannel(notificationChannel)

        remoteViews.setImageViewResource(R.id.imageHR, R.drawable.ic_heart)
        remoteViews.setImageViewResource(R.id.imageHRP, R.drawable.ic_percentage)
        val mainIntent = Intent(
            this,
            MainActivity::class.java
        )
        val pendingMainIntent =
            PendingIntent.getActivity(
                this,
                0,
                mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // Kept in a field because onHeartRateChange rebuilds the notification from it on every
        // update.
        notificationBuilder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingMainIntent)
                .setOnlyAlertOnce(true)
                .setCustomBigContentView(remoteViews)
                .setChannelId(CHANNEL_ID)
        val currentNotification = notificationBuilder.build().apply {
            this.flags = Notification.FLAG_ONGOING_EVENT
        }
        // startForeground runs during onCreate with the same id that later updates replace.
        startForeground(NOTIFICATION_ID, currentNotification)
        // The placeholder values are then drawn through onHeartRateChange(0, 0), so the
        // notification shows dashes until the first exercise result arrives.
        notificationManager.notify(NOTIFICATION_ID, currentNotification)

        // 更新到原始心率
        onHeartRateChange(0, 0)
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; the two must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private fun registerExitReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(AppReceiver.EXIT)
        registerReceiver(appReceiver, intentFilter)
    }


    private fun unRegisterExitReceiver() {
        unregisterReceiver(appReceiver)
    }

}
