package com.nornelin.loallout

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.NavHostFragment
import com.android.chileaf.WearManager
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.rpc.UserType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import stubserver.ApiServer
import stubserver.AppProviderServer
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue

/**
 * Does the host's part for the app under Robolectric: the server replacements on the ports that
 * R.string.server_url and R.string.appprovider_url name, the service that MainActivity binds and
 * starts, granted permissions, and running the main looper while the app works.
 */
object AppHost {
    val api: ApiServer by lazy { ApiServer(50051).start() }
    val appProvider: AppProviderServer by lazy { AppProviderServer(50052).start() }

    const val PHONE = "13800000001"

    lateinit var service: ServiceController<MainService>

    /** An online account signed in, with the welcome pages already seen. */
    fun signedIn(phone: String = PHONE, type: UserType = UserType.LoalLout) {
        api.addAccount(phone, type)
        val token = api.token(phone)
        RuntimeEnvironment.getApplication().getSharedPreferences("PreferenceRepositoryMain", 0).edit()
            .putString("WELCOMED_VERSION_NAME", "1.2.2").putString("token", token).putString("phone", phone).commit()
    }

    fun launch(): ActivityController<MainActivity> {
        api; appProvider
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        service = Robolectric.buildService(MainService::class.java).create()
        val component = ComponentName(app, MainService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(Intent()))
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Runs the main looper until [done] holds (the app's gRPC and database work runs on other threads),
     * handing each start of MainService to the service as the system would.
     */
    fun idle(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            while (true) service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break).startCommand(0, 1)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun MainActivity.destination(): Int? = navHost.navController.currentDestination?.id

    fun MainActivity.waitFor(id: Int, seconds: Long = 10) = idle(seconds) { destination() == id }

    /** The texts shown in [view]'s tree. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

internal val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The fragment the nav host shows. */
internal val MainActivity.page get() = navHost.childFragmentManager.primaryNavigationFragment!!

internal val MainActivity.screen: View get() = page.requireView()

/** Switches a simulated band on and connects it through [repo] as the band picker does. */
internal fun connectBand(repo: BandRepository, name: String, address: String) {
    WearManager.addBand(name, address)
    MainScope().launch {
        val scan = repo.scanStart().asFlow().first { it.mac == address }
        repo.scanStop()
        repo.selectBand(scan)
    }
    assertTrue(AppHost.idle { repo.isBandConnected.value == true })
}
