/*
 * Five download-state hooks with empty defaults, plus a Status value carrying total size, bytes so
 * far and progress.
 */
package com.garvirix.appprovider

/**
 * 下载状态回调，只需实现关心的状态
 */
interface DownloadCallback {
    fun onPending() {}
    fun onRunning() {}
    fun onPaused() {}
    fun onSuccessful() {}
    fun onFailed() {}

    data class Status(val fileTotalSize: Long, val bytesDownloadedSoFar: Int, val progress: Double)
}
