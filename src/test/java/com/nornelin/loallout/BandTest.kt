/*
 * Robolectric tests of the heart-rate band screen. They drive MainActivity against AppHost's stub
 * servers and the simulated bands that WearManager offers. Each test signs in an account, launches
 * the activity and waits until the band screen shows the selected member. It then works the screen
 * with clicks while AppHost.idle runs the looper until a condition holds or times out. The tests
 * cover member choice, scanning and connecting, live readings, starting and stopping exercise with
 * tags saved to the Room database, the notification's exit button, reconnection, scan-list rules,
 * dialogs coming back after recreation and chip layout.
 */
package com.nornelin.loallout

import android.app.Activity
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import com.android.chileaf.WearManager
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.AppDatabase
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.databinding.FragmentBandBinding
import com.nornelin.loallout.ui.band.BandFragment
import com.nornelin.loallout.ui.band.BandSelectFragment
import com.nornelin.loallout.ui.statistics.AddTagDialogFragment
import com.nornelin.loallout.ui.view.AutoWrapView
import com.nornelin.rpc.User
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BandTest {
    /**
     * Address of the band that connect registers and most tests use; tearDown removes it.
     */
    private val mac = "AA:BB:CC:DD:EE:11"
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opened lazily so the tests can add members straight to the database and read the exercises
     * the app saved.
     */
    private val db by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "default-db").build() }

    @After
    fun tearDown() {
        // Stops any scan the picker left running, then removes each address the tests register, so
        // no band carries over into the next test.
        WearManager.getInstance(app).stopScan()
        listOf(mac, "AA:BB:CC:DD:EE:12", "AA:BB:CC:DD:EE:13", "AA:BB:CC:DD:EE:14").forEach { WearManager.removeBand(it) }
    }

    /**
     * Kept so dialogsComeBackAfterRecreation can recreate the activity it launched.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** A signed-in LoalLout account: 30 years, male, 175 cm, 70 kg, rest HR 60; the band screen shown. */
    private fun launch(phone: String, name: String = "小王"): MainActivity {
        AppHost.signedIn(phone)
        // Epoch seconds 30 × 365 days plus one day before now; liveHeartRate expects the app to
        // derive age 30 from it.
        val birthday = System.currentTimeMillis() / 1000 - 30L * 365 * 86400 - 86400
        // Height 1750 and weight 70000 come back in liveHeartRate as 175.0 cm and 70.0 kg, so they
        // are sent in tenths of a centimetre and in grams.
        AppHost.api.addAccount(phone, UserType.LoalLout, UserInfoMainReply.newBuilder().setName(name).setSex(User.Sex.Male)
            .setHeight(1750).setWeight(70000).setBirthday(birthday.toInt()).setRhr(60).build())
        val activity = AppHost.launch().also { controller = it }.get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        // The screen counts as ready only once the view model has loaded this account's profile,
        // so no test reads default values.
        assertTrue(AppHost.idle { band(activity).viewModel.userSelected.value?.name == name })
        return activity
    }

    /**
     * page is the nav host's primary fragment, so this cast fails the test if another destination
     * is shown.
     */
    private fun band(activity: MainActivity) = activity.page as BandFragment

    /**
     * The picker lives in the same fragment manager as the band fragment, under the tag
     * BandSelect; null while it is closed.
     */
    private fun selector(activity: MainActivity) =
        band(activity).parentFragmentManager.findFragmentByTag("BandSelect") as BandSelectFragment?

    private fun texts(activity: MainActivity) = AppHost.texts(band(activity).requireView())

    /** Opens the band selector with Bluetooth on and waits for [count] rows. */
    private fun openSelector(activity: MainActivity, count: Int = 1): ListView {
        // Bluetooth is switched on first; with it off, the click asks to enable Bluetooth instead
        // of opening the picker, as scanAndConnect shows.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        activity.findViewById<View>(R.id.containerBandSelector).performClick()
        assertTrue(AppHost.idle { selector(activity)?.view != null })
        val list = selector(activity)!!.requireView().findViewById<ListView>(R.id.listViewSelectBand)
        // Rows arrive from the scan asynchronously, so the count is awaited rather than read once.
        assertTrue(AppHost.idle { list.adapter.count == count })
        return list
    }

    /**
     * Clicks row i through the list's item-click path, passing a freshly built row view and id 0.
     */
    private fun tap(list: ListView, i: Int = 0) = list.performItemClick(list.adapter.getView(i, null, list), i, 0)

    private fun connect(activity: MainActivity) {
        // The name carries a number; scanAndConnect shows that bands without one are left out of
        // the picker.
        WearManager.addBand("CL831-1234567", mac)
        tap(openSelector(activity))
        // The picker closes itself after a successful connection, so both conditions are awaited
        // together.
        assertTrue(AppHost.idle { band(activity).viewModel.isBandConnected.value == true && selector(activity) == null })
    }

    private fun binding(activity: MainActivity) = DataBindingUtil.getBinding<FragmentBandBinding>(band(activity).requireView())!!

    private fun exerciseButton(activity: MainActivity) = binding(activity).containerExercise.buttonSwitch

    /** Stops the exercise, typing [tag] or tapping the chip [chip] in the tag dialog. */
    private fun stop(activity: MainActivity, tag: String? = null, chip: String? = null) {
        exerciseButton(activity).performClick()
        val fm = band(activity).childFragmentManager
        // The tag dialog is expected as the first child fragment of the band fragment once the
        // stop click is handled.
        assertTrue(AppHost.idle { (fm.fragments.firstOrNull() as? AddTagDialogFragment)?.view != null })
        val view = fm.fragments.first().requireView()
        if (chip != null) {
            // Chips appear only after the saved tags load, so the chip's text is awaited before
            // the chips are searched.
            assertTrue(AppHost.idle { AppHost.texts(view).contains(chip) })
            // Each chip is a TextView in the wrap layout; the first one whose text equals chip is
            // clicked.
            view.findViewById<ViewGroup>(R.id.autoWrapView).let { w -> (0 until w.childCount).map { w.getChildAt(it) as TextView } }
                .first { it.text == chip }.performClick()
        }
        if (tag != null) view.findViewById<EditText>(R.id.editTag).setText(tag)
        view.findViewById<View>(R.id.buttonAdd).performClick()
        // The exercise counts as stopped only when the view model says so, after the add button
        // has been clicked.
        assertTrue(AppHost.idle { band(activity).viewModel.isExercising.value == false })
    }

    /**
     * Reads every exercise the app saved under phone straight from the database.
     */
    private fun saved(phone: String) = runBlocking { db.statisticDao().getExerciseStatisticList(phone) }

    @Test
    fun bandScreen() {
        val activity = launch("13800001101")
        // Before any band is connected, the screen shows the member's name, the not-connected text
        // and a state label; the picker entry is visible and band info is hidden.
        assertTrue(texts(activity).containsAll(listOf("小王", "心率带未连接", "放松")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerBandSelector).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container_band_info).visibility)
        // The chart starts with a single data set.
        assertEquals(1, binding(activity).chart.data.dataSets.size)
        connect(activity)
        // After connecting, the two containers swap: the picker entry is hidden and band info is
        // shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.containerBandSelector).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_band_info).visibility)
    }

    @Test
    fun pickMember() {
        val phone = "13800001103"
        val activity = launch(phone)
        runBlocking {
            // A second, female member under the same account: 160 cm, 50 kg, rest HR 70, born 40 ×
            // 366 = 14640 days ago, just over 40 years.
            db.userInfoDao().add(UserInfo.newInstance().apply { name = "小李"; masterUserPhone = phone; sex = UserInfo.Sex.Female
                heightCM = 160; weightKg = 50.0; birthDay = System.currentTimeMillis() - 40L * 366 * 86400000; rhr = 70 })
        }
        activity.findViewById<View>(R.id.buttonHeader).performClick()
        assertTrue(AppHost.idle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView
        // The member menu lists the account holder first, then the member added to the database.
        assertEquals(listOf("小王", "小李"), (0 until items.adapter.count).map { items.adapter.getItem(it).toString() })
        items.performItemClick(items.adapter.getView(1, null, items), 1, 1)
        assertTrue(AppHost.idle { texts(activity).contains("小李") })
        connect(activity)
        WearManager.sendHeartRate(mac, 130)
        // The service's exercise repository must pick up the reading before the calculator is
        // checked.
        assertTrue(AppHost.idle { AppHost.service.get().exerciseRepository.exerciseResult.value?.heartRate == 130 })
        AppHost.service.get().exerciseRepository.exerciseCalculator.run {
            // The calculator now holds the picked member's profile, not the account holder's.
            assertEquals(listOf(40, User.Sex.Female, 50.0, 160.0, 70), listOf(age, sex, weight, height, rhr))
        }
        // Exercise is running from here, so the member menu must refuse to open.
        exerciseButton(activity).performClick()
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.buttonHeader).performClick()
        AppHost.idle(1)
        assertEquals(app.getString(R.string.please_select_member_after_exercise_stop), ShadowToast.getTextOfLatestToast())
        // No new dialog appears: the latest is still the one from before the click, and a toast
        // explains why.
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun pickLocalMemberRebuildsMenu() {
        val phone = "13800001111"
        // A Local-type account whose two members are added straight to the database before launch.
        AppHost.signedIn(phone, UserType.Local)
        runBlocking {
            listOf("甲", "乙").forEach { db.userInfoDao().add(UserInfo.newInstance().apply { name = it; masterUserPhone = phone }) }
        }
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        assertTrue(AppHost.idle { texts(activity).contains("甲") })
        // Extra idle time lets the menu fragment settle before its instance is remembered for
        // comparison.
        AppHost.idle(2)
        val menu = activity.supportFragmentManager.findFragmentById(R.id.menuContainer)
        activity.findViewById<View>(R.id.buttonHeader).performClick()
        assertTrue(AppHost.idle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(2, items.adapter.count)
        items.performItemClick(items.adapter.getView(1, null, items), 1, 1)
        assertTrue(AppHost.idle { texts(activity).contains("乙") })
        // Choosing the other member must put a new fragment instance into the menu container
        // rather than keep the old one.
        assertTrue(AppHost.idle { activity.supportFragmentManager.findFragmentById(R.id.menuContainer).let { it != null && it !== menu } })
    }

    @Test
    fun scanAndConnect() {
        val activity = launch("13800001104")
        // The server maps one band's number to a user name; the picker shows that name for it and
        // the device name for the other band.
        AppHost.api.bandNames["1234567"] = "张三"
        // A device without a name and one whose name has no number are found first, and left out.
        WearManager.addBand(null, "AA:BB:CC:DD:EE:13")
        WearManager.addBand("HRM-A1", "AA:BB:CC:DD:EE:14")
        WearManager.addBand("CL831-1234567", mac)
        WearManager.addBand("CL831-1112223", "AA:BB:CC:DD:EE:12")
        // With Bluetooth off, the picker click must first ask the system to enable Bluetooth.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        activity.findViewById<View>(R.id.containerBandSelector).performClick()
        assertTrue(AppHost.idle { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.action)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Answering that request with RESULT_OK opens the picker.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        val list = selector(activity)!!.requireView().findViewById<ListView>(R.id.listViewSelectBand)
        assertTrue(AppHost.idle(3) { AppHost.texts(selector(activity)!!.requireView()).containsAll(listOf("张三", "CL831-1112223")) })
        // Only the two bands with a name and a number become rows.
        assertEquals(2, list.adapter.count)
        // Rows can come in any order, so the row is found by its user name.
        fun named() = (0 until list.adapter.count).first { (list.adapter.getItem(it) as BandRepository.Scan).userName == "张三" }
        // With the band gone, the first connection attempt fails with a toast and the picker stays
        // open for another try.
        WearManager.removeBand(mac)
        tap(list, named())
        assertTrue(AppHost.idle(6) { ShadowToast.getTextOfLatestToast() == "连接失败" })
        WearManager.addBand("CL831-1234567", mac)
        tap(list, named())
        assertTrue(AppHost.idle { band(activity).viewModel.isBandConnected.value == true && selector(activity) == null })
        // The connected address is stored in the service's band repository.
        assertEquals(mac, AppHost.service.get().bandRepository.mac.value)
    }

    @Test
    fun liveHeartRate() {
        val activity = launch("13800001105")
        connect(activity)
        // 150 bpm at rest HR 60 and age 30 is expected on screen as 70, the 70.9% of the formula
        // below cut to a whole number, along with the battery shown as 80%.
        WearManager.sendHeartRate(mac, 150)
        WearManager.sendBattery(mac, 80)
        WearManager.sendRssi(mac, -60)
        // Sent from an address that is not connected.
        WearManager.sendHeartRate("AA:BB:CC:DD:EE:12", 99)
        // (150 - 60) / (208 - 0.7 * 30 - 60) = 70.9%
        assertTrue(AppHost.idle { texts(activity).containsAll(listOf("150", "70", "80%", app.getString(R.string.fragment_band_heart_rate_percentage_sugar))) })
        // RSSI reaches the repository unchanged.
        assertEquals(-60, AppHost.service.get().bandRepository.rssi.value)
        AppHost.service.get().exerciseRepository.exerciseCalculator.run {
            assertEquals(listOf(30, User.Sex.Male, 70.0, 175.0, 60), listOf(age, sex, weight, height, rhr))
        }
    }

    @Test
    fun startExercise() {
        val activity = launch("13800001106")
        // The exercise button cannot be clicked until a band is connected.
        assertFalse(exerciseButton(activity).isClickable)
        connect(activity)
        assertTrue(exerciseButton(activity).isClickable)
        exerciseButton(activity).performClick()
        // Waits for the elapsed-time text to reach two seconds.
        assertTrue(AppHost.idle { texts(activity).contains("0:02") })
        // While exercising, a wake lock is held and the window keeps the screen on.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        repeat(2) { WearManager.sendHeartRate(mac, 150); AppHost.idle(1) }
        // Two readings one second apart become two entries in the chart's first data set.
        assertEquals(2, binding(activity).chart.data.dataSets[0].entries.size)
    }

    @Test
    fun stopTagSave() {
        val phone = "13800001107"
        val activity = launch(phone)
        connect(activity)
        // Two sessions of three readings each: the first is tagged by typing, and the second by
        // the chip that the first tag leaves in the dialog.
        repeat(2) { session ->
            exerciseButton(activity).performClick()
            repeat(3) { WearManager.sendHeartRate(mac, 140 + it); AppHost.idle(1) }
            if (session == 0) stop(activity, tag = "晨跑") else stop(activity, chip = "晨跑")
        }
        assertTrue(AppHost.idle { saved(phone).size == 2 })
        assertEquals(listOf("晨跑", "晨跑"), saved(phone).map { it.memo })
        // Each saved session lasts at least 3000, which matches three one-second idles, and has a
        // positive calorie sum.
        assertTrue(saved(phone).all { it.duration >= 3000 && it.calSum > 0 })
        // Stopped before any heart rate: saved with this exercise's zero totals.
        exerciseButton(activity).performClick()
        stop(activity, tag = "热身")
        assertTrue(AppHost.idle { saved(phone).size == 3 })
        assertEquals(listOf(0.0, 0.0, 0.0), saved(phone).first { it.memo == "热身" }.run { listOf(calSum, ei, ckSum) })
        // Stopping releases the wake lock.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun notificationAndExit() {
        val activity = launch("13800001108")
        connect(activity)
        WearManager.sendHeartRate(mac, 150)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Inflates notification 1's expanded view into a throwaway parent, so its texts can be
        // read and its buttons clicked.
        fun shown() = shadowOf(nm).getNotification(1).bigContentView.apply(app, FrameLayout(app))
        assertTrue(AppHost.idle { AppHost.texts(shown()).containsAll(listOf("150", "70", app.getString(R.string.fragment_band_heart_rate_percentage_sugar))) })
        // The notification's exit button finishes the activity and stops MainService.
        shown().findViewById<View>(R.id.textExit).performClick()
        assertTrue(AppHost.idle { activity.isFinishing })
        assertEquals(MainService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun reconnectDuringExercise() {
        val activity = launch("13800001109")
        connect(activity)
        exerciseButton(activity).performClick()
        // The band disappears while the exercise is running.
        WearManager.removeBand(mac)
        assertTrue(AppHost.idle { band(activity).viewModel.isBandConnected.value == false })
        // On disconnect the heart rate drops to 0 and the screen shows the reconnect-or-select
        // prompt.
        assertEquals(0, AppHost.service.get().bandRepository.heartRate.value)
        assertTrue(texts(activity).contains(app.getString(R.string.band_reconnect_or_select)))
        // Adding the same address back reconnects it without the picker being opened.
        WearManager.addBand("CL831-1234567", mac)
        assertTrue(AppHost.idle { band(activity).viewModel.isBandConnected.value == true })
        WearManager.sendHeartRate(mac, 120)
        assertTrue(AppHost.idle { texts(activity).contains("120") })
    }

    @Test
    fun scanListRules() {
        val activity = launch("13800001110")
        WearManager.addBand("CL831-1234567", mac)
        val list = openSelector(activity)
        // The real band goes away and a band named without a number is added; from here, scan
        // reports are posted to the repository directly.
        WearManager.removeBand(mac)
        WearManager.addBand("HRM", "AA:BB:CC:DD:EE:12")
        val repo = AppHost.service.get().bandRepository
        // Posts a scan report named name and last seen age seconds ago.
        fun post(name: String, age: Long) { repo.scanResult.value = BandRepository.Scan().apply { this.name = name; updateAt = Instant.now().minusSeconds(age) } }
        fun rows() = (0 until list.adapter.count).map { (list.adapter.getItem(it) as BandRepository.Scan).name }.toSet()
        // Each report posts its list after a server call: one at a time keeps them in order.
        post("CL830-0001234", 11)
        AppHost.idle(1)
        // A number with eight digits, seen just now.
        post("CL831-01234567", 0)
        AppHost.idle(1)
        post("CL830-7654321", 9)
        assertTrue(AppHost.idle { rows() == setOf("CL830-7654321", "CL831-01234567") })
        // After two more seconds, the 9 s report is about 11 s old and drops out, so only the
        // freshly reposted band stays.
        AppHost.idle(2)
        post("CL831-01234567", 0)
        assertTrue(AppHost.idle { rows() == setOf("CL831-01234567") })
        // After the picker is cancelled, a band added later must not replace the last scan result.
        selector(activity)!!.requireDialog().cancel()
        assertTrue(AppHost.idle { selector(activity) == null })
        AppHost.idle(1)
        WearManager.addBand("CL831-7654321", "AA:BB:CC:DD:EE:12")
        AppHost.idle(1)
        assertEquals("CL831-01234567", repo.scanResult.value?.name)
    }

    @Test
    fun dialogsComeBackAfterRecreation() {
        // The system recreates the screen (a rotation) while the band picker, then the tag dialog, is shown.
        val activity = launch("13800001112")
        WearManager.addBand("CL831-1234567", mac)
        openSelector(activity)
        // recreate destroys and rebuilds the activity; the picker must come back laid out and
        // still work.
        val again = controller.recreate().get()
        assertTrue(AppHost.idle { selector(again)?.view?.isLaidOut == true })
        val list = selector(again)!!.requireView().findViewById<ListView>(R.id.listViewSelectBand)
        assertTrue(AppHost.idle { list.adapter.count == 1 })
        tap(list)
        assertTrue(AppHost.idle { band(again).viewModel.isBandConnected.value == true })
        // A start followed at once by a stop opens the tag dialog, which must then survive another
        // recreation.
        exerciseButton(again).performClick()
        exerciseButton(again).performClick()
        fun tagDialog(a: MainActivity) = band(a).childFragmentManager.fragments.firstOrNull() as? AddTagDialogFragment
        assertTrue(AppHost.idle { tagDialog(again)?.view != null })
        val third = controller.recreate().get()
        assertTrue(AppHost.idle { tagDialog(third)?.view != null })
        // Cancel closes the dialog without saving and removes its fragment.
        tagDialog(third)!!.requireView().findViewById<View>(R.id.buttonCancel).performClick()
        assertTrue(AppHost.idle { tagDialog(third) == null })
    }

    @Test
    fun tagChipsWrap() {
        // The tag dialog's chip layout: more than fifty chips, one of them gone, every shown one laid out.
        val wrap = AutoWrapView(app)
        // Sixty chips, with chip 10 set to GONE.
        val chips = (0 until 60).map { i -> TextView(app).apply { text = "标签$i"; if (i == 10) visibility = View.GONE }.also { wrap.addView(it) } }
        // Exactly 600 px wide and unbounded in height, so the chips wrap onto as many rows as they
        // need.
        wrap.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        wrap.layout(0, 0, 600, wrap.measuredHeight)
        // Each visible chip got a width and lies within the measured height; the gone chip is not
        // checked.
        assertTrue(chips.filter { it.visibility == View.VISIBLE }.all { it.width > 0 && it.bottom <= wrap.measuredHeight })
    }

    @Test
    fun blankNameGoesToMemberEdit() {
        // signedIn adds the account without the profile that launch adds, and the app must then
        // open member editing.
        AppHost.signedIn("13800001102")
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.memberEditFragment))
    }
}
