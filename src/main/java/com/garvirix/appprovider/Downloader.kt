/*
 * Downloads one file at a time through the system DownloadManager into the app's external
 * downloads directory, then hands it to the package installer. download() stores the callback,
 * enqueues the request and registers a receiver for the completion broadcast. That receiver runs
 * onStatusChanged, which queries the same downloadId and maps its status to callback methods; on
 * success, failure or removal it unregisters the receiver and clears the busy flag. checkStatus
 * polls progress for that id, and installAPK reads the path that download() set, so it must come
 * after it.
 */
package com.garvirix.appprovider

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.File
import java.io.IOException

/**
 * name is the file name inside the downloads directory; title and description appear in the system
 * notification.
 */
class Downloader(private val context: Context, private val name: String, private val title: String, private val description: String) {
    private val downloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Absolute destination path, set by download(); null until then.
     */
    private var pathStr: String? = null
    /**
     * Id returned by enqueue, used by both checkStatus and onStatusChanged; it is 0 before any
     * download.
     */
    private var downloadId: Long = 0
    /**
     * Blocks a second download on this instance; it is cleared only when onStatusChanged sees
     * success, failure or a removed row.
     */
    private var isDownloading = false
    /**
     * A no-op default, so a status change that arrives before download() runs calls nothing.
     */
    private var downloadCallback: DownloadCallback = object : DownloadCallback {
        override fun onPending() {}
        override fun onRunning() {}
        override fun onPaused() {}
        override fun onSuccessful() {}
        override fun onFailed() {}
    }

    /**
     * The broadcast's own id is ignored; the status is always re-read for downloadId.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onStatusChanged()
        }
    }

    companion object {
        const val TAG = "Downloader"
    }

    /**
     * Throws when the system downloads provider is disabled in any of these three ways; every
     * other state, including the default, passes.
     */
    private fun checkDownloadState() {
        val state = context.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        when (state) {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> {
                throw Exception("下载器状态错误($state)")
            }
        }
    }


    /**
     * Synchronized makes the busy check and set atomic for callers on different threads; if
     * checkDownloadState throws, isDownloading is still false.
     */
    @Synchronized
    fun download(url: String, callback: DownloadCallback) {
        if (isDownloading) {
            throw ExceptionDownloading(name)
        }
        checkDownloadState()
        isDownloading = true
        downloadCallback = callback
        val request = DownloadManager.Request(url.toUri())
        request.apply {
            setAllowedOverRoaming(false)
            setAllowedOverMetered(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle(title)
            setDescription(description)
            // 注意getExternalFilesDir方法可能会返回null， 当Environment.getExternalStorageState()为 Environment.MEDIA_MOUNTED时，才不会返回null
            // 私有目录，其他app无法访问
            val downloadFileLocation = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
            setDestinationUri(Uri.fromFile(downloadFileLocation))
            pathStr = downloadFileLocation.absolutePath
        }

        // The receiver is registered before enqueue, so the completion for this id cannot arrive
        // unheard.
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        downloadId = downloadManager.enqueue(request)
    }

    fun installAPK(authority: String) {
        // 下载路径为app的私有目录(getExternalFilesDir)，这里提升文件权限
        setPermission(pathStr)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If download() has not run, pathStr is null and !! throws.
            val installFile = File(pathStr!!)
            val uri: Uri = FileProvider.getUriForFile(context, authority, installFile)
            // Lets the installer read the content uri that FileProvider built for the private
            // file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    private fun setPermission(absolutePath: String?) {
        // Mode 644 gives the owner read-write and everyone else read; a null path becomes the
        // string "null".
        val command = arrayOf("chmod", "644", absolutePath.toString())
        val runtime = Runtime.getRuntime()
        try {
            // waitFor blocks until chmod exits; its exit code is not checked, and only IOException
            // is caught.
            runtime.exec(command).apply { waitFor(); destroy() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Returns null when no row exists for downloadId. For example, 512 of 2048 bytes gives
     * progress 0.25; an unknown total (-1) gives 0.0; a successful status always gives 1.0.
     */
    fun checkStatus():DownloadCallback.Status?{
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            val uri =
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
            val fileTotalSizePos =
                cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val bytesDownloadedSoFarPos =
                cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val state =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val fileTotalSize = cursor.getLong(fileTotalSizePos)
            val bytesDownloadedSoFar = cursor.getInt(bytesDownloadedSoFarPos)
            Log.d(
                this.javaClass.name,
                "from " + uri + " 下载到本地 " +
                        "文件总大小:" + fileTotalSize + " 已经下载:" + bytesDownloadedSoFar
            )
            cursor.close()
            val progress = if (state == DownloadManager.STATUS_SUCCESSFUL) 1.0 else
                if (fileTotalSize <= 0) 0.0 else bytesDownloadedSoFar.toDouble() / fileTotalSize
            return DownloadCallback.Status(fileTotalSize, bytesDownloadedSoFar, progress)
        }else {
            cursor?.close()
            return null
        }
    }

    /**
     * Terminal states (successful, failed, or a missing row) unregister the receiver and free the
     * instance for another download; paused, pending and running keep listening.
     */
    private fun onStatusChanged() {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor: Cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val status = cursor.getInt(columnIndex)
            val filePath =
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            Log.d(TAG, "文件下载状态: [" + filePath + "] " + status)
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    downloadCallback.onSuccessful()
                    context.unregisterReceiver(receiver)
                    isDownloading = false
                }
                DownloadManager.STATUS_PAUSED -> {
                    downloadCallback.onPaused()
                }
                DownloadManager.STATUS_PENDING -> {
                    downloadCallback.onPending()
                }
                DownloadManager.STATUS_RUNNING -> {
                    isDownloading = true
                    downloadCallback.onRunning()
                }
                DownloadManager.STATUS_FAILED -> {
                    downloadCallback.onFailed()
                    context.unregisterReceiver(receiver)
                    isDownloading = false
                }
            }
        } else {
            // The download was removed: nothing more will come for it.
            downloadCallback.onFailed()
            context.unregisterReceiver(receiver)
            isDownloading = false
        }
        cursor.close()
    }
}
