/*
 * Fetches the latest published app version and posts log records to one server, whose base address
 * is re-read from a string resource on every `url` access. Both paths end in the blocking `call`,
 * which runs inside withContext(Dispatchers.IO) and uses one OkHttpClient shared by all instances.
 * The `app` name tags the version query and each log record. A non-success HTTP status reaches the
 * caller as an IOException thrown from the suspend function.
 */
package com.garvirix.appprovider

import com.garvirix.appprovider.log.Service
import com.nornelin.loallout.MainApplication
import com.nornelin.loallout.R
import io.swagger.client.infrastructure.Serializer
import io.swagger.client.models.ControllerResponseAppVersionLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * 版本检查与日志上传，服务器地址取自字符串设置 appprovider_url
 */
class AppProvider private constructor(private val app: String) {

    companion object {
        private val client = OkHttpClient()

        /**
         * Creates a new instance on every call; only the companion's client is shared.
         */
        fun getInstance(app: String) = AppProvider(app)
    }

    private val url get() = MainApplication.instance.getString(R.string.appprovider_url).toHttpUrl()

    /**
     * 服务器上的最新版本比 currentVersion 新时返回它，否则返回 null
     */
    suspend fun isHasNewVersion(currentVersion: String): AppVersion? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url.resolve("appversion/latest")!!.newBuilder().addQueryParameter("app", app).build())
            .build()
        val v = Serializer.moshi.adapter(ControllerResponseAppVersionLatest::class.java).fromJson(call(request))
        val apkUrl = v?.apkUrl ?: return@withContext null
        val latest = listOf(v.major ?: 0, v.minor ?: 0, v.patch ?: 0)
        // Each dot-separated part must parse as an integer, otherwise NumberFormatException
        // escapes this call.
        val current = currentVersion.split(".").map { it.toInt() }
        // 第一个不同的部分决定新旧
        val newer = latest.zip(current).firstOrNull { it.first != it.second }?.let { it.first > it.second } ?: false
        // Example: latest 1.3.0 against current "1.2.9" first differs at (3, 2), so it is newer;
        // equal versions never differ and give null.
        if (newer) AppVersion(apkUrl, latest[0], latest[1], latest[2], v.updateMsg ?: "", v.updateMsgExt) else null
    }

    suspend fun uploadLog(msg: String, trace: String, timestamp: Long, execTimeMS: Int, fields: Map<String, String>) =
        upload(Service.LogLevel.Error, msg, trace, timestamp, execTimeMS, fields)

    /**
     * 崩溃日志（CrashHandler）：message 为消息，trace 为崩溃摘要，fields 为附加字段
     */
    suspend fun uploadLog(message: String, trace: String, fields: Map<String, String>) =
        upload(Service.LogLevel.Fatal, message, trace, System.currentTimeMillis(), 0, fields)

    /**
     * Serializes one protobuf record, posts it as the raw request body, then reads and drops the
     * response text.
     */
    private suspend fun upload(
        level: Service.LogLevel, message: String, trace: String, timestamp: Long, execTimeMS: Int, fields: Map<String, String>
    ) = withContext(Dispatchers.IO) {
        val log = Service.LogRequest.newBuilder().setApp(app).setLevel(level).setMessage(message).setTrace(trace)
            .setTimestamp(timestamp).setExecTimeMS(execTimeMS).putAllFields(fields).build()
        val body = log.toByteArray().toRequestBody("application/x-protobuf".toMediaType())
        call(Request.Builder().url(url.resolve("log")!!).post(body).build())
        Unit
    }

    /**
     * use closes the response even when the status check throws.
     */
    private fun call(request: Request): String = client.newCall(request).execute().use {
        if (!it.isSuccessful) throw IOException("${request.url}: HTTP ${it.code}")
        it.body!!.string()
    }
}
