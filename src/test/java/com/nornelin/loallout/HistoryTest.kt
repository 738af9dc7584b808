/*
 * Exercises the history list and detail screens against records written into the app's Room
 * database before launch. seed opens the database file named default-db, runs DAO calls and closes
 * it; openHistory then signs in, registers the account's profile with the fake API and moves from
 * the band screen to the list. The last test instead records a session through the band and
 * exercise repositories and checks that each signed-in phone sees only its own records.
 */
package com.nornelin.loallout

import android.app.AlertDialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.room.Room
import com.android.chileaf.WearManager
import com.github.mikephil.charting.charts.LineChart
import com.nornelin.loallout.AppHost.texts
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.AppDatabase
import com.nornelin.loallout.data.entity.EiPoint
import com.nornelin.loallout.data.entity.ExerciseStatistic
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.rpc.User
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val phone = "13800000019"
    private val t0 = 1_700_000_000_000L

    /**
     * Every record carries the same totals, so tests differ only in user id, time, memo, owner
     * phone and zone list; the two EI points sit 60 s and 120 s after createAt.
     */
    private fun record(userId: Int, createAt: Long, memo: String?, hr: List<Int> = listOf(), owner: String = phone) =
        ExerciseStatistic(0, userId, 70000, 30, 1750, UserInfo.Sex.Male, 60, createAt, 125600, 123.4, 45.67, 8.04, 170, 120, memo = memo, masterUserPhone = owner)
            .apply { hrPercentList = hr; eiHistory = listOf(EiPoint(1.0, createAt + 60000), EiPoint(2.5, createAt + 120000)) }

    /** Writes through the app's own DAOs into its database file. */
    private fun seed(block: suspend AppDatabase.() -> Unit) {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "default-db").build()
        // The database is closed in finally even when a DAO call throws.
        try { runBlocking { db.block() } } finally { db.close() }
    }

    private fun openHistory(): MainActivity {
        AppHost.signedIn(phone)
        // This profile name is what rows stored under user id -2 are expected to show.
        AppHost.api.addAccount(phone, UserType.LoalLout, UserInfoMainReply.newBuilder().setName("历史")
            .setSex(User.Sex.Male).setHeight(1750).setWeight(70000).setRhr(60).setBirthday(631152000).build())
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        activity.findViewById<View>(R.id.buttonStatistic).performClick()
        assertTrue(activity.waitFor(R.id.statisticsListFragment))
        return activity
    }

    @Test
    fun historyListsRecords() {
        seed {
            statisticDao().create(record(-2, t0, "跑步"))
            statisticDao().create(record(-2, t0 + 3600_000, null))
        }
        // The first of the two rows is the later record without a memo, so the list runs newest
        // first.
        val rows = openHistory().rows(2)
        val first = texts(rows.getChildAt(0))
        // 45.67 and 8.04 are expected rounded to one decimal.
        assertTrue(first.containsAll(listOf("历史", "123.4", "45.7", "8.0", " 2 ")))
        assertTrue(texts(rows.getChildAt(1)).contains("跑步"))
    }

    @Test
    fun deleteAsksFirst() {
        seed { statisticDao().create(record(-2, t0, "删")) }
        val activity = openHistory()
        activity.rows(1).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        // Choosing negative keeps the record, so one row is still expected after idling.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.idle(1)
        activity.rows(1).getChildAt(0).findViewById<View>(R.id.buttonDelete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After confirming, no rows are expected and the no-record text must be visible.
        activity.rows(0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textNoRecord).visibility)
    }

    @Test
    fun detailShowsTotalsZonesAndChart() {
        // Eight zone percents: one each in relax, warm, sugar and heart-lung, two in burn (60, 60)
        // and two in max (95, 95).
        seed { statisticDao().create(record(-2, t0, null, listOf(30, 50, 60, 60, 75, 85, 95, 95))) }
        val activity = openHistory()
        activity.rows(1).getChildAt(0).findViewById<View>(R.id.buttonDetail).performClick()
        assertTrue(activity.waitFor(R.id.statisticsFragment))
        fun value(id: Int) = activity.findViewById<View>(id).findViewById<TextView>(R.id.textIndex).text.toString()
        // The total 123.4 shows as a whole 123; the other fields are read once it has appeared.
        assertTrue(AppHost.idle { value(R.id.valueCal) == "123" })
        // The duration 125600 is expected as 2:06, and the one-decimal values are rounded.
        assertEquals(listOf("45.7", "8.0", "2:06", "170", "120"), listOf(R.id.valueEi, R.id.valueCk, R.id.valueDuration, R.id.valueMaxHr, R.id.valueMeanHr).map(::value))
        val zones = listOf(R.id.p_relax, R.id.p_warm, R.id.p_burn, R.id.p_sugar, R.id.p_heart_lung, R.id.p_max).map { activity.findViewById<View>(it) }
        // Zones holding two readings fill their bar to 100, zones holding one to 48.
        assertEquals(listOf(48, 48, 100, 48, 48, 100), zones.map { it.findViewById<ProgressBar>(R.id.progressBar).progress })
        // Burn holds 2 of the 8 readings, 25 %.
        assertEquals("25 %", zones[2].findViewById<TextView>(R.id.textValue).text.toString())
        val ei = activity.findViewById<LineChart>(R.id.chart).data.dataSets[0]
        // EI point times become x in seconds since createAt: +60000 ms gives 60.
        assertEquals(listOf(60f to 1f, 120f to 2.5f), ei.entries.map { it.x to it.y })
        activity.findViewById<View>(R.id.button_back).performClick()
        assertTrue(activity.waitFor(R.id.statisticsListFragment))
    }

    @Test
    fun listKeepsOwnMembersNewestFirst() {
        seed {
            // This member belongs to another phone, so its record must stay out of the list.
            val other = UserInfo.newInstance().apply { name = "别人"; masterUserPhone = "13900000019" }
            val mine = UserInfo.newInstance().apply { name = "成员"; masterUserPhone = this@HistoryTest.phone }
            statisticDao().create(record(userInfoDao().add(other).toInt(), t0 + 2, "别人的", owner = other.masterUserPhone))
            statisticDao().create(record(userInfoDao().add(mine).toInt(), t0 + 1, "成员的"))
            statisticDao().create(record(-2, t0, "我的"))
        }
        val rows = openHistory().rows(2)
        // The member's record (t0 + 1) comes before the account's own (t0), and the other phone's
        // newer record (t0 + 2) is left out.
        assertEquals(listOf("成员", "历史"), (0..1).map { texts(rows.getChildAt(it))[0] })
    }

    @Test
    fun recordsStayWithTheirAccount() {
        val (a, b) = "13800000071" to "13800000072"
        onlineAccount(a, "甲")
        AppHost.api.addAccount(b, UserType.LoalLout, UserInfoMainReply.newBuilder().setName("乙").build())
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        val exercise = AppHost.service.get().exerciseRepository
        connectBand(AppHost.service.get().bandRepository, "CL831-0000071", "00:11:22:33:07:01")
        exercise.exerciseSwitch()
        WearManager.sendHeartRate("00:11:22:33:07:01", 140)
        AppHost.idle(1)
        // The second switch passes the tag that later shows as the record's memo and in the tag
        // list.
        exercise.exerciseSwitch("夜跑")
        WearManager.removeBand("00:11:22:33:07:01")
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "default-db").build()
        // What the history list and the tag dialog read for the signed-in phone.
        fun seen(phone: String) = runBlocking { db.statisticDao().run { getExerciseStatisticList(phone).map { it.memo } + getTagList(8, phone) } }
        // One entry comes from the record's memo and one from the tag list.
        assertTrue(AppHost.idle { seen(a) == listOf("夜跑", "夜跑") })
        // Signing in as b first and then back as a checks both that b sees nothing and that a's
        // records survive the switch.
        for ((phone, name) in listOf(b to "乙", a to "甲")) {
            activity.findViewById<View>(R.id.buttonSettings).performClick()
            assertTrue(activity.waitFor(R.id.settingsFragment))
            activity.screen.tap("退出登录")
            assertTrue(activity.waitFor(R.id.loginFirstFragment))
            activity.askCode(phone)
            activity.typeCode(phone)
            assertTrue(activity.waitFor(R.id.bandFragment))
            assertTrue(AppHost.idle { activity.mainUser()?.name == name })
            assertEquals(if (phone == a) listOf("夜跑", "夜跑") else listOf(), seen(phone))
        }
        db.close()
    }
}
