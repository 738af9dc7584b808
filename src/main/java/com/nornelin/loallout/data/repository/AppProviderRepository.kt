/*
 * Wraps an app-provider client for version checks and log uploads, and runs a self-update that
 * downloads an APK and then installs it. The downloader is built lazily, so it is only created on
 * the first update. The update runs in GlobalScope, so it outlives the caller, and any failure is
 * logged instead of thrown.
 */
package com.nornelin.loallout.data.repository

import android.content.Context
import android.util.Log
import com.nornelin.loallout.BuildConfig
import com.garvirix.appprovider.AppProvider
import com.garvirix.appprovider.AppVersion
import com.garvirix.appprovider.DownloadCallback
import com.garvirix.appprovider.Downloader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AppProviderRepository(
    private val context: Context
) {

    companion object {
        private const val TAG = "AppProviderRepository"
    }

    private val appProvider = AppProvider.getInstance("loallout_app")

    /**
     * Built on first access; the APK file name includes the current version name.
     */
    private val appDownloader by lazy {
        Downloader(
            context,
            "loallout_${BuildConfig.VERSION_NAME}.apk",
            "小飞龙",
            "正在下载",
        )
    }

    /**
     * Passes the current version name to the provider and returns its nullable result unchanged.
     */
    suspend fun isHasNewVersion(): AppVersion? {
        Log.i(TAG, "检查是否有新版本")
        return appProvider.isHasNewVersion(BuildConfig.VERSION_NAME)
    }

    suspend fun uploadLog(
        msg: String,
        trace: String,
        timestamp: Long,
        execTimeMS: Int,
        fields: Map<String, String>
    ) {
        appProvider.uploadLog(
            msg = msg,
            trace = trace,
            timestamp = timestamp,
            execTimeMS = execTimeMS,
            fields = fields
        )
    }


    /**
     * Returns at once; the download and install run later in the launched coroutine.
     */
    fun update(url: String) {
        GlobalScope.launch {
            Log.d(TAG, "update: ")
            try {
                // Wait for the download to finish before installing
                suspendCancellableCoroutine<Unit> { continuation ->
                    appDownloader.download(url, object : DownloadCallback {
                        override fun onSuccessful() {
                            continuation.resume(Unit)
                        }

                        override fun onFailed() {
                            // Resuming with an exception makes the suspended wait throw, so the
                            // catch below skips installation.
                            continuation.resumeWithException(Exception("下载失败"))
                        }

                    })
                }
                // Only reached after onSuccessful has resumed the suspended wait.
                appDownloader.installAPK("com.nornelin.loallout.fileprovider")
            } catch (e: Exception) {
                Log.e(TAG, "update: 更新失败", e)
            }
        }
    }

}
