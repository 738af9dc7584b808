/*
 * Downloads an APK through the system DownloadManager and opens the package installer once the
 * download finishes. Construction starts everything: the init block checks that the system
 * downloads provider is enabled, enqueues the request into the app's external downloads folder,
 * and records the file path and download id. It also registers a receiver for completion
 * broadcasts. Each broadcast calls checkStatus, which looks up this download by id. On success it
 * sets the file mode and launches the installer through a FileProvider uri. It unregisters the
 * receiver on success or failure.
 */
package com.nornelin.loallout.utilities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

class DownloadApk(context: Context, url : String,name:String) {

    private var downloadId: Long = 0

    private val downloadManager: DownloadManager by lazy {
        mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    private var pathstr:String? = null
    private val mContext:Context

    //下载完成时检查下载状态
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Fires for any download-complete broadcast the app receives; checkStatus filters by this
        // object's downloadId.
        override fun onReceive(context: Context, intent: Intent) {
            checkStatus()
        }
    }
    /**
     * Initializers and init blocks run in declaration order, so receiver is already built here
     * while the name property below is still unassigned; downloadAPK therefore uses its parameter.
     */
    init {
        mContext = context
        downloadAPK(url,name)
    }

    private val name = name

     //下载 apk

    private fun downloadAPK(url: String, name: String){

        // When the provider is disabled, only a toast is shown and no receiver is registered.
        if (!canDownloadState()) {
            Toast.makeText(mContext, "下载功能已被禁用，请开启系统下载管理器", Toast.LENGTH_SHORT).show()
            return
        }

        val request: DownloadManager.Request =
            DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setAllowedOverMetered(true)//设置是否允许通过计费网络下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("小飞龙")
        request.setDescription("新版小飞龙下载中...")

        //设置文件存放路径
        val file: File = File(
            mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            name
        )
        request.setDestinationUri(Uri.fromFile(file))

        // installAPK reads pathstr after completion. The receiver is registered before enqueue, so
        // a fast completion is still observed.
        pathstr = file.absolutePath

        //注册广播，监听apk是否下载完成
        mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        //将下载请求加入下载队列
        downloadId = downloadManager.enqueue(request)
    }

    /***
     * 检查是否被禁用下载功能，禁用的话可以提示用户开启
     */
    private fun canDownloadState(): Boolean {
        // Any of the three disabled states gives false, as does any Throwable, for instance when
        // the provider package cannot be found; enabled and default states give true.
        try {
            val state: Int =
                mContext.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                return false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /***
     * 监听下载的具体实现
     */
     fun checkStatus() {
        val query: DownloadManager.Query = DownloadManager.Query()
        //通过下载的id查找
        query.setFilterById(downloadId)
        val c: Cursor =
            downloadManager.query(query)
        // An empty cursor does nothing and leaves the receiver registered. Paused, pending and
        // running also keep it registered, so a later broadcast checks again.
        if (c.moveToFirst()) {
            when (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_PAUSED -> {}
                DownloadManager.STATUS_PENDING -> {}
                DownloadManager.STATUS_RUNNING -> {}
                DownloadManager.STATUS_SUCCESSFUL -> {

                    // installAPK runs before unregistering, so if it throws, the receiver stays
                    // registered.
                    installAPK()
                    mContext.unregisterReceiver(this.receiver)
                }
                DownloadManager.STATUS_FAILED -> {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show()
                    mContext.unregisterReceiver(this.receiver)
                }
            }
        }
        c.close()
    }

    //下载到本地后执行安装
    private fun installAPK() {
        // FLAG_ACTIVITY_NEW_TASK is needed because mContext need not be an Activity.
        setPermission(pathstr)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // pathstr is set in downloadAPK before enqueue, so it is non-null by the time a successful
        // status is seen.
        val apkFile = File(this.pathstr!!)
        //项目id.fileprovider
        val uri =
            FileProvider.getUriForFile(mContext, "com.nornelin.loallout.fileprovider", apkFile)
        // The installer reads the APK through this content uri, so it needs the read grant; the
        // authority must match the app's declared FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        mContext.startActivity(intent)
    }

    //设置文件的权限
    private fun setPermission(absolutePath: String?) {
        // Mode 644 gives the owner read and write and everyone else read. A null path becomes the
        // literal text null. waitFor blocks until chmod exits, and only IOException is caught.
        var command = arrayOf("chmod", "644", absolutePath.toString())
        var runtime: Runtime = Runtime.getRuntime()
        try
        {
            runtime.exec(command).apply { waitFor(); destroy() }
        } catch (e:IOException) {
            e.printStackTrace();
        }
    }

}
