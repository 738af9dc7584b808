package com.nornelin.loallout

import android.graphics.Bitmap
import android.graphics.Canvas
import com.android.chileaf.WearManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Properties

/**
 * The start command (README): runs the app in its host, Robolectric, against the server replacements
 * and a simulated band given in stubs/server/servers.properties (or -Dconfig=FILE), for -Dseconds=N
 * (default 15), then writes target/start-screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val props = Properties().apply { File(System.getProperty("config", "stubs/server/servers.properties")).reader().use { load(it) } }
        AppHost.api.load(props)
        AppHost.appProvider.load(props)
        val (name, address) = props.getProperty("start.band").split(",").map { it.trim() }
        WearManager.addBand(name, address)
        val rates = props.getProperty("start.heartRates").split(",").map { it.trim().toInt() }
        val activity = AppHost.launch().get()
        repeat(System.getProperty("seconds", "15").toInt()) {
            AppHost.idle(1)
            WearManager.sendHeartRate(address, rates[it % rates.size])
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainService bound: ${AppHost.service.get().initTask.isCompleted}, foreground: ${AppHost.service.get().isForegroundService}")
        println("Screen texts: " + AppHost.texts(root).joinToString(" | "))
    }
}
