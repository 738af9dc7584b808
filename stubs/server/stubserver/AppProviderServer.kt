// Replacement for the appprovider update/log server: the version check, the log upload and the APK download.
package stubserver

import com.garvirix.appprovider.log.Service
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.swagger.client.infrastructure.Serializer
import io.swagger.client.models.ControllerResponseAppVersionLatest
import java.io.File
import java.net.InetSocketAddress
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * HTTP on 127.0.0.1:[port] (0 picks a free one): GET appversion/latest?app=, POST log (LogRequest bytes),
 * GET apk/<app>. Versions come from [setVersion] or [load]; uploaded logs are read back from [logs].
 */
class AppProviderServer(port: Int = 0) {
    private val versions = ConcurrentHashMap<String, Pair<ControllerResponseAppVersionLatest, File>>() // app -> latest
    val logs = CopyOnWriteArrayList<Service.LogRequest>()
    private val json = Serializer.moshi.adapter(ControllerResponseAppVersionLatest::class.java)
    private var server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private var stopped = false

    /** The value for the app's setting appprovider_url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        handle()
    }

    private fun handle() {
        server.createContext("/appversion/latest") {
            val app = it.requestURI.query.orEmpty().substringAfter("app=").substringBefore("&")
            // No version known: every field null, which the app takes as "no newer version".
            reply(it, 200, json.toJson(versions[app]?.first ?: ControllerResponseAppVersionLatest()).toByteArray())
        }
        server.createContext("/log") {
            logs += Service.LogRequest.parseFrom(it.requestBody.readBytes())
            reply(it, 200, Service.LogReply.getDefaultInstance().toByteArray())
        }
        server.createContext("/apk/") {
            val apk = versions[it.requestURI.path.removePrefix("/apk/")]?.second
            if (apk == null) reply(it, 404, ByteArray(0)) else reply(it, 200, apk.readBytes())
        }
    }

    /** Serves; after [stop], again on the same port (as a server that was down). */
    fun start() = apply {
        if (stopped) { server = HttpServer.create(server.address, 0); handle(); stopped = false }
        server.start()
    }

    fun stop() { server.stop(0); stopped = true }

    /** Makes [version] ("1.3.0") the latest of [app]; the check hands out a URL serving [apk]. */
    fun setVersion(app: String, version: String, apk: File, updateMsg: String = "", updateMsgExt: String? = null) {
        val (major, minor, patch) = version.split(".").map { it.toInt() }
        versions[app] = ControllerResponseAppVersionLatest(
            apkUrl = "${url}apk/$app", major = major, minor = minor, patch = patch,
            updateMsg = updateMsg, updateMsgExt = updateMsgExt
        ) to apk
    }

    /** version.<app> = <major.minor.patch>,<apk file>[,<updateMsgExt>,<updateMsg>] */
    fun load(props: Properties) = apply {
        for (key in props.stringPropertyNames().filter { it.startsWith("version.") }) {
            val v = props.getProperty(key).split(",", limit = 4).map { it.trim() }
            setVersion(key.removePrefix("version."), v[0], File(v[1]), v.getOrElse(3) { "" }, v.getOrNull(2))
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: ByteArray) = exchange.use {
        it.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        it.responseBody.write(body)
    }
}
