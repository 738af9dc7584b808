/*
 * Tests the settings screen and what it opens: the profile display, the update check with download
 * and install, logout, feedback, and the about and privacy pages. The top-level helpers find a
 * visible view by exact text, tap its nearest clickable ancestor, wait for a list to fill, and
 * bring a signed-in online account to the settings screen. The update tests publish a temporary
 * file through AppHost.appProvider as a newer version. The Robolectric download manager only
 * records requests, so the test finishes the download itself and then broadcasts completion. Each
 * test removes its simulated band afterwards.
 */
package com.nornelin.loallout

import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.android.chileaf.WearManager
import com.nornelin.loallout.AppHost.texts
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.AppDatabase
import com.nornelin.loallout.ui.FeedbackFragment
import com.nornelin.loallout.ui.band.BandSelectFragment
import com.nornelin.rpc.User
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The view under this one that shows [text]. */
internal fun View.find(text: String): View? = when {
    // A hidden view is skipped with its whole subtree, so text behind a gone or invisible parent
    // is never matched.
    visibility != View.VISIBLE -> null
    // Matches the whole text exactly, not a part of it.
    this is TextView && this.text.toString() == text -> this
    // Searches the children in order and returns the first match found depth-first.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Taps what shows [text] (its clickable row). */
internal fun View.tap(text: String) {
    // Fails with the text in the message when nothing visible shows it.
    var v: View = checkNotNull(find(text)) { "no \"$text\"" }
    // Climbs to the first clickable ancestor, because a row usually takes the click rather than
    // its label. If no view up the chain is clickable, the cast fails once the walk goes past the
    // top view.
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}

/** The screen's list, once it shows [n] rows. */
internal fun MainActivity.rows(n: Int): RecyclerView {
    val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
    // Waits until the adapter reports n items and n rows are laid out, so callers can index the
    // children directly.
    assertTrue(AppHost.idle { list.adapter?.itemCount == n && list.childCount == n })
    return list
}

/** A signed-in online account (30, female, 165 cm, 55 kg) on the settings screen. */
internal fun openSettings(phone: String): MainActivity {
    AppHost.signedIn(phone)
    // Gives, in seconds, a birthday 30 × 365 days plus one more day before now. For example, 30 ×
    // 365 × 86400 = 946,080,000 s, and the extra 86400 keeps the value past the 30-year mark
    // rather than on it.
    val birthday = System.currentTimeMillis() / 1000 - 30L * 365 * 86400 - 86400
    // The server profile gives height 1650 and weight 55000. settingsShowProfileAndNewVersion
    // expects the screen to show these as 165cm and 55.0kg.
    AppHost.api.addAccount(phone, UserType.LoalLout, UserInfoMainReply.newBuilder().setName("小芳").setSex(User.Sex.Female)
        .setHeight(1650).setWeight(55000).setBirthday(birthday.toInt()).setRhr(60).build())
    val activity = AppHost.launch().get()
    assertTrue(activity.waitFor(R.id.bandFragment))
    // Settings is reached through the bottom menu, only after startup has reached the band screen.
    activity.findViewById<View>(R.id.buttonSettings).performClick()
    assertTrue(activity.waitFor(R.id.settingsFragment))
    return activity
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Temporary file served as the new version's package. The download test compares the fetched
     * bytes against it, and it is deleted when the JVM exits.
     */
    private val apk = File.createTempFile("loallout", ".apk").apply { writeBytes(byteArrayOf(80, 75, 3, 4)); deleteOnExit() }
    private val mac = "AA:BB:CC:DD:EE:25"

    /**
     * Removes the band that logoutDropsBandAndAccount adds, so it does not stay registered for
     * later tests.
     */
    @After
    fun tearDown() = WearManager.removeBand(mac)

    /** Checks for an update from the settings screen; a newer version opens the update screen. */
    private fun MainActivity.openUpdate() {
        // Only a version newer than the installed one opens the update screen.
        // latestVersionAndServerDown covers the other outcomes of the same tap.
        screen.tap("检查更新")
        assertTrue(waitFor(R.id.updateFragment))
    }

    /**
     * Publishes the version under the app name that the check queries, with the temporary file as
     * its package and HTML release notes for the update screen.
     */
    private fun newVersion(version: String) =
        AppHost.appProvider.setVersion("loallout_app", version, apk, "<p>修复问题 #12，耗电降低 10%</p>", ".html")

    @Test
    fun settingsShowProfileAndNewVersion() {
        newVersion("1.3.0")
        val activity = openSettings("13800000022")
        val badge = activity.findViewById<View>(R.id.textNewVersion)
        // The new-version badge appears once the background check finds 1.3.0 newer than the
        // installed 1.2.2.
        assertTrue(AppHost.idle { badge.visibility == View.VISIBLE })
        // Expects the profile values from openSettings plus the band, member count and installed
        // version rows. containsAll ignores order and any other texts on screen.
        assertTrue(texts(activity.screen).containsAll(listOf("小芳", "30岁", "女", "165cm", "55.0kg", "未连接", "1人", "1.2.2")))
    }

    @Test
    fun updateDownloadsAndInstalls() {
        newVersion("1.3.0")
        val activity = openSettings("13800000023")
        activity.openUpdate()
        // The release notes must reach the WebView unchanged, loaded as data with a base URL.
        val notes = shadowOf(activity.findViewById<WebView>(R.id.updateContent)).lastLoadDataWithBaseURL
        assertEquals("<p>修复问题 #12，耗电降低 10%</p>", notes.data)
        // The system's download provider, which Downloader checks is enabled: switched off, no
        // download starts; switched on again, the next try downloads.
        val provider = "com.android.providers.downloads"
        // Registers the download provider package so that its enabled setting can be changed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = provider; applicationInfo = ApplicationInfo().apply { packageName = provider }
        })
        app.packageManager.setApplicationEnabledSetting(provider, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
        activity.screen.tap("立即更新")
        // With the provider disabled, tapping update still returns to settings, but no request
        // reaches the download manager.
        assertTrue(activity.waitFor(R.id.settingsFragment))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        AppHost.idle(1)
        assertEquals(0, downloads.requestCount)
        app.packageManager.setApplicationEnabledSetting(provider, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0)
        activity.openUpdate()
        activity.screen.tap("立即更新")
        // After the provider is enabled again, a second attempt queues exactly one request.
        assertTrue(AppHost.idle { downloads.requestCount == 1 })
        assertTrue(activity.waitFor(R.id.settingsFragment))
        // The shadow only queues the request: the test does the download service's part.
        val id = app.getSystemService(DownloadManager::class.java).query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex("_id")) }
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(id))
        // Fetches the request's URI from the local server into its destination, creating the
        // parent directories first.
        val file = File(request.destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(URL(request.uri.toString()).readBytes()) }
        assertTrue(file.readBytes().contentEquals(apk.readBytes()))
        // Marks the request as successful and broadcasts completion with its id. That is the
        // signal on which the app starts the install.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        assertTrue(AppHost.idle { shadowOf(app).peekNextStartedActivity() != null })
        val install = shadowOf(app).nextStartedActivity
        // The install must be a view intent on the package through the app's FileProvider, with
        // the package-archive MIME type.
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://com.nornelin.loallout.fileprovider/downloads/loallout_1.2.2.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun nextTimeGoesBack() {
        newVersion("2.0.0")
        val activity = openSettings("13800000024")
        activity.openUpdate()
        // Back on the update screen sets isIgnoreUpdate but leaves the screen open. Only the
        // button below returns to settings.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(1)
        assertTrue(activity.isIgnoreUpdate)
        assertTrue(activity.waitFor(R.id.updateFragment))
        activity.screen.tap("下次再说")
        assertTrue(activity.waitFor(R.id.settingsFragment))
    }

    @Test
    fun latestVersionAndServerDown() {
        newVersion("1.2.2")
        val activity = openSettings("13800000123")
        activity.screen.tap("检查更新")
        // When the server's version equals the installed one, the check reports this with a toast
        // and the badge stays invisible.
        assertTrue(AppHost.idle { ShadowToast.getTextOfLatestToast() == "已是最新版本" })
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.textNewVersion).visibility)
        // Stopping the server makes the next check time out. The finally block restarts the server
        // even if the assertion fails, so later tests find it running.
        AppHost.appProvider.stop()
        try {
            activity.screen.tap("检查更新")
            assertTrue(AppHost.idle { ShadowToast.getTextOfLatestToast() == "请求超时" })
        } finally {
            AppHost.appProvider.start()
        }
        assertTrue(activity.waitFor(R.id.settingsFragment))
    }

    @Test
    fun logoutDropsBandAndAccount() {
        val phone = "13800000025"
        WearManager.addBand("CL831-2500025", mac)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val activity = openSettings(phone)
        activity.screen.tap("心率带")
        val dialogs = activity.navHost.childFragmentManager
        // The band picker is a dialog fragment in the nav host's child manager. The test waits
        // until its view exists.
        assertTrue(AppHost.idle { dialogs.fragments.any { it is BandSelectFragment && it.view != null } })
        val list = dialogs.fragments.first { it is BandSelectFragment }.requireView().findViewById<ListView>(R.id.listViewSelectBand)
        assertTrue(AppHost.idle { list.adapter.count == 1 })
        // Clicks the single listed band, building its row from the adapter, so the click does not
        // depend on the list having laid out children.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertTrue(AppHost.idle { texts(activity.screen).contains("CL831-2500025") })
        activity.screen.tap("退出登录")
        assertTrue(activity.waitFor(R.id.loginFirstFragment))
        // Logout must disconnect the band in the service, leave the stored token empty and remove
        // the stored user row checked below.
        assertEquals(false, AppHost.service.get().bandRepository.isBandConnected.value)
        assertEquals("", app.getSharedPreferences("PreferenceRepositoryMain", 0).getString("token", null))
        // Opens the app's database file directly to confirm that the row is gone, then closes it.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "default-db").build()
        assertNull(runBlocking { db.userInfoDao().load(-2) })
        db.close()
    }

    @Test
    fun feedbackIsSentAndThanked() {
        val activity = openSettings("13800000031")
        activity.screen.tap("意见反馈")
        val dialogs = activity.navHost.childFragmentManager
        assertTrue(AppHost.idle { dialogs.fragments.any { it is FeedbackFragment && it.view != null } })
        val view = dialogs.fragments.first { it is FeedbackFragment }.requireView()
        view.findViewById<EditText>(R.id.editText).setText("希望加入夜间模式")
        view.findViewById<View>(R.id.buttonSubmit).performClick()
        // Submitting must close the feedback dialog, deliver the text to AppHost.api and show a
        // thank-you alert.
        assertTrue(AppHost.idle { dialogs.fragments.none { it is FeedbackFragment } })
        assertTrue(AppHost.api.feedback.contains("希望加入夜间模式"))
        assertEquals("感谢您的反馈", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aboutUsAndPrivacyPolicy() {
        val activity = openSettings("13800000032")
        activity.screen.tap("关于我们")
        assertTrue(activity.waitFor(R.id.aboutUsFragment))
        assertNotNull(activity.screen.find("版本 1.2.2"))
        activity.findViewById<View>(R.id.buttonPrivacyPolicy).performClick()
        assertTrue(activity.waitFor(R.id.privacyPolicyFragment))
        // The privacy page must load the raw resource's text unchanged.
        val policy = app.resources.openRawResource(R.raw.privacy_policy).use { String(it.readBytes()) }
        assertEquals(policy, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadData.data)
        // Each back button returns one level: from privacy to about, then from about to settings.
        activity.findViewById<View>(R.id.buttonBack).performClick()
        assertTrue(activity.waitFor(R.id.aboutUsFragment))
        activity.findViewById<View>(R.id.buttonBack).performClick()
        assertTrue(activity.waitFor(R.id.settingsFragment))
    }

    @Test
    fun optionsMenuInflatesMain() {
        // Launched with no account, only to check the options menu. The menu inflates with no
        // items, and the method still returns true.
        val activity = AppHost.launch().get()
        val menu = PopupMenu(activity, activity.window.decorView).menu
        assertTrue(activity.onCreateOptionsMenu(menu))
        assertEquals(0, menu.size())
    }
}
