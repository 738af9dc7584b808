/*
 * Installs a process-wide handler for uncaught exceptions that reports the crash and then ends the
 * process. Creating the single instance through getInstance saves the previous default handler and
 * registers this one. On a crash, uncaughtException calls handleException. That method starts two
 * threads, each with its own Looper: one shows a toast and one uploads the log. It then sleeps
 * three seconds and kills the process. The uploaded text comes from getLogSummary, which puts a
 * timestamped device header above the exception's stack frames.
 */
package com.nornelin.loallout.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.pm.PackageInfoCompat

import com.garvirix.appprovider.AppProvider
import com.nornelin.loallout.BuildConfig
import com.nornelin.loallout.data.entity.Errors

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import kotlin.system.exitProcess

import kotlinx.coroutines.runBlocking

/**
 * The init block replaces the default uncaught-exception handler each time an instance is built,
 * so the constructor is private and getInstance controls creation.
 */
@RequiresApi(Build.VERSION_CODES.O)
class CrashHandler private constructor(private val mContext: Context) : Thread.UncaughtExceptionHandler {
    /**
     * 取得系统默认handler
     */
    private val mDefaultHandler: Thread.UncaughtExceptionHandler?

    private val info = LinkedHashMap<String, String>()
    /**
     * Formats the header time as year-month-day and 24-hour clock in the device's default locale.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @SuppressLint("QueryPermissionsNeeded")
    override fun uncaughtException(t: Thread, e: Throwable) {
        // handleException itself finishes with killProcess and exitProcess, so the process is
        // normally ended inside that call rather than after it.
        if (handleException(e)) {
            //handle crash info...
            return
        } else {
            // throw into Android system default handler.
            if (mDefaultHandler != null) {
                // Passes the crash on to whatever handler was the default before this one was
                // installed.
                mDefaultHandler.uncaughtException(t, e)
                return
            }
        }
        //退出程序
        try {
            Log.e(TAG, "uncaughtException: ", e)
            Thread.sleep(3000)
        } catch (interruptedException: InterruptedException) {
            Log.e(TAG, "uncaughtException: ", interruptedException)
        }
        Process.killProcess(Process.myPid())
        exitProcess(1)

    }

    /**
     * Both started threads run alongside this one. The three-second sleep below is what gives the
     * toast and the upload time before the process is killed, so an upload slower than that is cut
     * off.
     */
    private fun handleException(e: Throwable) : Boolean {
            object : Thread() {
                override fun run() {
                    // Toast.makeText needs a Looper on the calling thread, so this new thread
                    // prepares one and then loops so the toast's messages are processed.
                    Looper.prepare()
                    val toast =
                        Toast.makeText(
                            mContext,
                            "很抱歉,程序出现异常,即将退出",
                            Toast.LENGTH_SHORT
                        )
                    toast.show()
                    Looper.loop()
                }
            }.start()

        //上传日志
        saveCrashInfo2DB(e)

        //退出程序
        try {
            Log.e(TAG, "uncaughtException: ", e)
            Thread.sleep(3000)
        } catch (interruptedException: InterruptedException) {
            Log.e(TAG, "uncaughtException: ", interruptedException)
        }
        Process.killProcess(Process.myPid())
        exitProcess(1)

    }

    /**
     * The upload runs on its own thread, and runBlocking holds that thread until uploadLog
     * finishes. Any Exception is logged and swallowed so the crash path continues. Looper.loop
     * then keeps the thread alive until the process is killed.
     */
    private fun saveCrashInfo2DB(ex: Throwable) {
        object : Thread() {
            @SuppressLint("SimpleDateFormat")
            override fun run() {
                Looper.prepare()
                try {
                    Errors(
                        null,
                        BuildConfig.VERSION_NAME,
                        getLogSummary(ex),
                        Instant.now().epochSecond
                    )
                    runBlocking {
                        // A null exception message is sent as an empty string; the trace is the
                        // full summary text and the app version goes in the extra fields.
                        AppProvider.getInstance("loallout_app").uploadLog(
                            message = ex.message ?: "",
                            trace = getLogSummary(ex),
                            fields = hashMapOf("AppVersion" to BuildConfig.VERSION_NAME)
                        )
                    }
                    Log.i(TAG, "日志上传成功")
                } catch (e: Exception) {
                    Log.e(TAG, "saveCrashInfo2DB...", e)
                }
                Looper.loop()
            }
        }.start()
    }

    /**
     * 收集设备参数信息
     * @param context
     */
    @SuppressLint("SupportAnnotationUsage")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun putInfoToMap(context: Context) {
        // LinkedHashMap keeps insertion order, so header lines print in the order these keys are
        // set, and repeated calls overwrite the same keys instead of adding rows.
        info["设备型号"] = Build.MODEL
        info["设备品牌"] = Build.BRAND
        info["硬件名称"] = Build.HARDWARE
        info["硬件制造商"] = Build.MANUFACTURER
        info["系统版本"] = Build.VERSION.RELEASE
        info["系统版本号"] = Build.VERSION.SDK_INT.toString()

        // 使用包管理器获取相应数据
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        packageInfo?.let {
            info["应用版本"] = it.versionName
            info["应用版本号"] = PackageInfoCompat.getLongVersionCode(it).toString()
        }
    }
    /**
     * 获取日志头部信息
     */
    private fun getLogHeader(): StringBuffer {
        val sb = StringBuffer()
        sb.append(">>>>时间: " + mDateFormat.format(Date()) + "\n")
        // The map is filled here, before the loop, so even the first header contains the device
        // rows.
        putInfoToMap(mContext)
        // 使用迭代器
        for (entry in info.entries) {
            sb.append(entry.key + ": " + entry.value + "\n")
        }
        return sb
    }

    /**
     * 获取日志信息
     */
    internal fun getLogSummary(e: Throwable): String {
        // Frames are numbered from 1, so a two-frame trace yields blocks headed ****堆栈追踪 1 and
        // ****堆栈追踪 2, each with class, method, file and line. Only e's own frames are listed, not
        // its causes, and the final trim drops the blank line after the last frame.
        val sb = getLogHeader()
        sb.append("\n")
        sb.append("异常类: ${e.javaClass}\n")
        sb.append("异常信息: ${e.message}\n\n")
        for (i in e.stackTrace.indices) {
            sb.append("****堆栈追踪 ${i+1}\n")
            sb.append("类名: ${e.stackTrace[i].className}\n")
            sb.append("方法: ${e.stackTrace[i].methodName}\n")
            sb.append("文件: ${e.stackTrace[i].fileName}\n")
            sb.append("行数: ${e.stackTrace[i].lineNumber}\n\n")
        }
        return sb.toString().trim()
    }

    companion object {
        private const val TAG = "CrashHandler"
        private var instance: CrashHandler? = null
        @RequiresApi(Build.VERSION_CODES.O)
        fun getInstance(context: Context): CrashHandler? {
            // The first call builds and installs the handler; later calls return that same object,
            // and their context argument is not used.
            if (instance == null) {
                synchronized(CrashHandler::class) {
                    instance = CrashHandler(
                        context
                    )
                }
            }
            return instance
        }
    }

    init {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }
}
