// Starts both server replacements (rpc.Api and appprovider) on their own: `main [config.properties]`.
package stubserver

import java.io.File
import java.util.Properties

/**
 * The config holds api.port (default 50051, as R.string.server_url), appprovider.port (default 50052,
 * as R.string.appprovider_url) and the keys read by ApiServer.load and AppProviderServer.load.
 */
fun main(args: Array<String>) {
    val props = Properties()
    args.firstOrNull()?.let { path -> File(path).reader().use { props.load(it) } }
    val api = ApiServer(props.getProperty("api.port", "50051").toInt()).load(props).start()
    val appProvider = AppProviderServer(props.getProperty("appprovider.port", "50052").toInt()).load(props).start()
    println("rpc.Api on 127.0.0.1:${api.port}, appprovider on ${appProvider.url}")
    Thread.currentThread().join()
}
