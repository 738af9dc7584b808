/*
 * Drives the member list and member editor against the app's Room database, seeded and read back
 * through UserInfoDao. openMembers reaches the list from settings for a signed-in phone; the list
 * shows the online user first, then local members, then an entry that opens a blank editor, so its
 * row count is the number of local members plus two. editor() finds the MemberEditFragment's view
 * and save() taps its button, optionally checking the toast. The tests cover validation order,
 * stored units, editing in place, the guard on the selected member and the avatar picker hand-off.
 */
package com.nornelin.loallout

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.nornelin.loallout.AppHost.texts
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.AppDatabase
import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.ui.member.MemberEditFragment
import com.nornelin.loallout.ui.view.CircleImageView
import com.nornelin.loallout.utilities.GlideEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the app's database file, runs one DAO block under runBlocking and closes it, returning
     * the block's result.
     */
    private fun <T> dao(block: suspend UserInfoDao.() -> T): T {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "default-db").build()
        try { return runBlocking { db.userInfoDao().block() } } finally { db.close() }
    }

    private fun member(phone: String, name: String) = UserInfo.newInstance().apply {
        this.name = name; masterUserPhone = phone; heightCM = 120; weightKg = 25.0; rhr = 75; sex = UserInfo.Sex.Female
        // About eight years back, counted as 365-day years, plus one more day.
        birthDay = System.currentTimeMillis() - 8L * 365 * 86400_000 - 86400_000
    }

    private fun openMembers(phone: String, rows: Int): Pair<MainActivity, RecyclerView> {
        val activity = openSettings(phone)
        activity.screen.tap("成员管理")
        assertTrue(activity.waitFor(R.id.memberListFragment))
        return activity to activity.rows(rows)
    }

    private fun MainActivity.editor(): View {
        val fm = navHost.childFragmentManager
        // Waits until a MemberEditFragment in the nav host has created its view.
        assertTrue(AppHost.idle { fm.fragments.any { it is MemberEditFragment && it.view != null } })
        return fm.fragments.first { it is MemberEditFragment }.requireView()
    }

    private fun View.save(toast: String? = null) {
        findViewById<View>(R.id.buttonAdd).performClick()
        // The toast is read right after the click, so validation is expected to show it without
        // waiting.
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listShowsOnlineUserFirstReadOnly() {
        val phone = "13800000026"
        dao { add(member(phone, "小明")) }
        // Three rows: the online user, the one local member and the add entry.
        val (activity, list) = openMembers(phone, 3)
        val (online, local) = list.getChildAt(0) to list.getChildAt(1)
        assertEquals("小芳", online.findViewById<TextView>(R.id.textName).text)
        // The online user shows a cloud mark and has no delete button.
        assertEquals(View.VISIBLE, online.findViewById<View>(R.id.imageCloud).visibility)
        assertEquals(View.GONE, online.findViewById<View>(R.id.buttonDelete).visibility)
        assertEquals("小明", local.findViewById<TextView>(R.id.textName).text)
        assertEquals(View.VISIBLE, local.findViewById<View>(R.id.buttonDelete).visibility)
        online.performClick()
        val editor = activity.editor()
        assertTrue(AppHost.idle { editor.findViewById<EditText>(R.id.editNickName).text.toString() == "小芳" })
        // Opened from the online row, the editor is read-only and offers no save button.
        assertFalse(editor.findViewById<View>(R.id.editNickName).isEnabled)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.buttonAdd).visibility)
        assertTrue(texts(editor).contains("线上信息不能修改"))
    }

    @Test
    fun addMemberChecksEveryField() {
        val phone = "13800000027"
        val (activity, list) = openMembers(phone, 2)
        list.getChildAt(1).performClick()
        val editor = activity.editor()
        // With every field empty, the birthday is the first one checked.
        editor.save("请填写生日")
        editor.findViewById<View>(R.id.textBirthday).performClick()
        // Eight years and two days back, so the stored age comes out 8.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -8); add(Calendar.DAY_OF_MONTH, -2) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH))
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // Picking a birthday fills resting heart rate with 70; it is then cleared so the last
        // check can be reached.
        assertTrue(AppHost.idle { editor.findViewById<EditText>(R.id.editRHR).text.toString() == "70" })
        editor.findViewById<EditText>(R.id.editRHR).setText("")
        // The remaining checks run nickname, height, weight, resting heart rate, each toast naming
        // the next missing field.
        editor.save("请填写昵称")
        editor.findViewById<EditText>(R.id.editNickName).setText("小红")
        editor.save("请填写身高")
        editor.findViewById<EditText>(R.id.editHeightCM).setText("130")
        editor.save("请填写体重")
        editor.findViewById<EditText>(R.id.editWeightKg).setText("26.5")
        editor.save("请填写静息心率")
        editor.findViewById<EditText>(R.id.editRHR).setText("72")
        editor.findViewById<RadioButton>(R.id.radioButtonFemale).isChecked = true
        editor.save()
        activity.rows(3)
        val saved = dao { allList(phone) }.single()
        // Stored units: 130 cm as 1300 mm and 26.5 kg as 26500 g.
        assertEquals(listOf("小红", 1300, 26500, 72, UserInfo.Sex.Female, 8), saved.run { listOf(name, heightMM, weightG, rhr, sex, age) })
    }

    @Test
    fun editReplacesMember() {
        val phone = "13800000028"
        // Birthdays are kept as midnight UTC; a device west of UTC shows and keeps the same day.
        val birthday = Instant.parse("2016-05-07T00:00:00Z").toEpochMilli()
        // The inserted row id is kept for the comparison after editing.
        val id = dao { add(member(phone, "小明").apply { birthDay = birthday }) }.toInt()
        val zone = android.icu.util.TimeZone.getDefault()
        android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("America/New_York"))
        // The ICU default zone is restored even if the edit fails, so later tests keep the device
        // zone.
        try { editMember(phone, id, birthday) } finally { android.icu.util.TimeZone.setDefault(zone) }
    }

    private fun editMember(phone: String, id: Int, birthday: Long) {
        val (activity, list) = openMembers(phone, 3)
        list.getChildAt(1).performClick()
        val editor = activity.editor()
        val name = editor.findViewById<EditText>(R.id.editNickName)
        assertTrue(AppHost.idle { name.text.toString() == "小明" })
        assertEquals("120", editor.findViewById<EditText>(R.id.editHeightCM).text.toString())
        assertTrue(editor.findViewById<RadioButton>(R.id.radioButtonFemale).isChecked)
        // Under New York's zone, the midnight-UTC birthday still reads as the same day.
        assertEquals("2016-05-07", editor.findViewById<TextView>(R.id.textBirthday).text.toString())
        name.setText("大明")
        editor.save()
        assertTrue(AppHost.idle { list.getChildAt(1)?.findViewById<TextView>(R.id.textName)?.text == "大明" })
        // Exactly one row with the same id remains, so saving updates the member rather than
        // inserting one, and the birthday millis are unchanged.
        assertEquals(listOf(Triple(id, "大明", birthday)), dao { allList(phone) }.map { Triple(it.id, it.name, it.birthDay) })
    }

    @Test
    fun selectedMemberCannotBeDeleted() {
        val phone = "13800000030"
        // Only the first member's id is kept; the second is added after it.
        val a = dao { add(member(phone, "甲")).toInt().also { add(member(phone, "乙")) } }
        // Marks the first member as the selected user before launch.
        app.getSharedPreferences("PreferenceRepositoryMain", 0).edit().putInt("KEY_SELECTED_USER_ID", a).commit()
        val (activity, list) = openMembers(phone, 4)
        // Row 1 is the selected member: delete is refused with a toast.
        list.getChildAt(1).findViewById<View>(R.id.buttonDelete).performClick()
        assertEquals("不能删除正在使用的成员", ShadowToast.getTextOfLatestToast())
        // Row 2, the other member, is removed after confirming.
        list.getChildAt(2).findViewById<View>(R.id.buttonDelete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.rows(3)
        assertEquals(listOf(a), dao { allList(phone) }.map { it.id })
    }

    @Test
    fun avatarFromPictureSelector() {
        val (activity, list) = openMembers("13800000029", 2)
        list.getChildAt(1).performClick()
        val editor = activity.editor()
        editor.findViewById<View>(R.id.circleImageView).performClick()
        AppHost.idle(1)
        val gallery = shadowOf(activity).nextStartedActivity
        // Tapping the avatar starts the picture selector activity, with GlideEngine set as its
        // image engine.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.component!!.className)
        assertTrue(PictureSelectionConfig.imageEngine is GlideEngine)
        // Robolectric has no media store to pick from: the test hands back the cropped picture as the gallery would.
        val picture = File(app.cacheDir, "head.png").also { f ->
            FileOutputStream(f).use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Feeds a cropped result through the selector's static listener, as a pick would.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { isCut = true; cutPath = picture.path }))
        val head = editor.findViewById<CircleImageView>(R.id.circleImageView)
        // The chosen picture reaches the avatar view asynchronously.
        assertTrue(AppHost.idle { head.src != null })
        assertNotNull(head.src)
    }
}
