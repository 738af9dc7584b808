/*
 * Covers screens outside the main flow: the top-list race picker, the member picker dialog, and a
 * Compose band screen fed by BandFragmentViewModel2. Each test starts from bandScreen, which signs
 * in and waits for the band fragment. From there it reaches its screen by navigation, by showing a
 * dialog, or through a separate Compose host activity. The helpers flatten the view tree and the
 * Compose semantics tree depth-first, so tests can search them by type, text or position. The
 * simulated band at mac is removed after every test so that it does not carry into the next one.
 */
package com.nornelin.loallout

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.android.chileaf.WearManager
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.ui.band.BandFragmentViewModel
import com.nornelin.loallout.ui.band.BandFragmentViewModel2
import com.nornelin.loallout.ui.band.BandScreen
import com.nornelin.loallout.ui.member.MemberListViewModel
import com.nornelin.loallout.ui.settings.UserSelectFragment
import com.nornelin.loallout.ui.toplist.TopListSelectViewModel
import com.nornelin.loallout.ui.view.ButtonView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OtherVersionsTest {
    /**
     * Band address shared by connectBand and sendHeartRate in the Compose test. removeBand clears
     * it after each test.
     */
    private val mac = "00:11:22:33:13:13"

    @After
    fun removeBand() = WearManager.removeBand(mac)

    /**
     * Returns v and then every descendant in depth-first pre-order, so first and last give the
     * first and last matching view in layout order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Does the same pre-order walk over the Compose semantics tree. It is used to find clickable
     * nodes and the texts beneath them.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** A signed-in account [phone] on the band screen. */
    private fun bandScreen(phone: String): MainActivity {
        AppHost.signedIn(phone)
        return AppHost.launch().get().also { assertTrue(it.waitFor(R.id.bandFragment)) }
    }

    /**
     * Collects every Text value in n's subtree. Nodes without text add nothing, so an empty result
     * means there is no text anywhere below n.
     */
    private fun texts(n: SemanticsNode) = nodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }

    @Test
    fun topListRunsTheRace() {
        val activity = bandScreen("13800000131")
        activity.navHost.navController.navigate(MobileNavigationDirections.actionGlobalTopListSelectFragment())
        assertTrue(activity.waitFor(R.id.topListSelectFragment))
        val opponents = activity.screen.findViewById<ListView>(R.id.listView)
        // Clicks only once the list shows five rows. Clicking earlier would find no child view to
        // pass to performItemClick.
        assertTrue(AppHost.idle { opponents.childCount == 5 })
        for (i in 0..1) opponents.performItemClick(opponents.getChildAt(i), i, i.toLong())
        // The last Button in layout order is the one that starts the race with the two picked
        // opponents.
        views(activity.screen).last { it is Button }.performClick()
        assertTrue(activity.waitFor(R.id.topListFragment))
        AppHost.idle(5)
        val ranking = views(activity.screen).first { it is ListView } as ListView
        // Maps each ranking row's name to its number. If two rows had the same name, associate
        // would keep only the later row.
        val rows = (0 until ranking.childCount).map { ranking.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.textName).text.toString() to it.findViewById<TextView>(R.id.textNum).text.toString().toFloat() }
        assertEquals(setOf("", "零二", "路飞"), rows.keys)
        assertTrue(rows.toString(), rows.getValue("零二") > 0f && rows.getValue("路飞") > 0f)
        // Behind the race the picker's view is gone, and so is its signal refresh.
        val picked = ViewModelProvider(activity)[TopListSelectViewModel::class.java].opponents.value!!
        // Takes a snapshot of the signal values, waits three idle rounds and compares them again.
        // Any change would mean the picker still refreshes them.
        val rssi = picked.map { it.rssi.value }
        AppHost.idle(3)
        assertEquals(rssi, picked.map { it.rssi.value })
    }

    @Test
    fun userSelectPicksMember() {
        val activity = bandScreen("13800000132")
        val members = ViewModelProvider(activity)[MemberListViewModel::class.java]
        // Adds a second member under the signed-in phone. add returns the new row id, which is
        // turned into an Int to compare with selectedUser's id.
        val id = runBlocking { members.add(UserInfo.newInstance().apply { name = "乙"; masterUserPhone = "13800000132" }) }.toInt()
        val dialog = UserSelectFragment().apply { show(activity.supportFragmentManager, "userSelect") }
        // The radio group fills asynchronously. Two buttons means the existing member plus the
        // added one, which comes second.
        assertTrue(AppHost.idle { dialog.view?.findViewById<RadioGroup>(R.id.group)?.childCount == 2 })
        val second = dialog.requireView().findViewById<RadioGroup>(R.id.group).getChildAt(1) as RadioButton
        assertEquals("乙", second.text)
        second.performClick()
        // Picking a member must dismiss the dialog and make that member the selected user.
        assertTrue(AppHost.idle { !dialog.isAdded })
        assertEquals(id, members.selectedUser.value!!.id)
    }

    @Test
    fun bandScreenComposesWithViewModel2() {
        val main = bandScreen("13800000133")
        val v1 = ViewModelProvider(main)[BandFragmentViewModel::class.java]
        // Builds the second view model from the first one's repositories, so both work on the data
        // the signed-in start set up.
        val model = BandFragmentViewModel2(v1.bandRepository, v1.userInfoRepository, v1.serverRepository, v1.exerciseRepository)
        var connectClicked = false
        // A separate Hilt test activity hosts the Compose screen. The connect callback only
        // records that it was clicked.
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        activity.setContent { BandScreen(model, { connectClicked = true }, { "tag" }) }
        AppHost.idle(1)
        val decor = activity.window.decorView
        // Looks up the Compose host view in the decor tree and returns its unmerged semantics
        // root. It is looked up on each call, so the checks see the tree as it is after
        // recomposition.
        fun root() = (views(decor).first { it is ViewRootForTest } as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Invokes the node's click action directly, as a tap would. The !! fails the test if the
        // node has no action.
        fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
        val connect = activity.getString(R.string.click_to_connect)
        // The connect prompt is the clickable node whose subtree shows the click-to-connect text.
        click(nodes(root()).first { it.config.contains(SemanticsActions.OnClick) && connect in texts(it) })
        assertTrue(connectClicked)

        connectBand(model.bandRepository, "CL831-0000133", mac)
        model.selectUser(model.userSelected.value!!)
        WearManager.sendHeartRate(mac, 120)
        // Once 120 is on screen, the connect prompt must be gone and the connected text must be
        // shown.
        assertTrue(AppHost.idle { "120" in AppHost.texts(decor) })
        assertTrue(connect !in texts(root()) && activity.getString(R.string.fragment_band_connected) in texts(root()))

        // Records the window position of the ButtonView used as the exercise switch. A click on it
        // goes to the semantics node whose bounds contain the point one pixel inside that view's
        // top-left corner.
        val switch = IntArray(2).also { views(decor).first { it is ButtonView }.getLocationInWindow(it) }
        fun clickSwitch() = click(nodes(root()).first {
            it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.contains(Offset(switch[0] + 1f, switch[1] + 1f))
        })
        clickSwitch()
        assertTrue(AppHost.idle(1) { model.isExercising.value == true })
        // Two more readings are sent during exercise, each followed by an idle round, so the chart
        // receives values.
        for (hr in listOf(130, 150)) { WearManager.sendHeartRate(mac, hr); AppHost.idle(1) }
        assertTrue(model.chartValue.value!!.eiAll.isNotEmpty())
        clickSwitch()
        // A second click on the same switch ends the exercise.
        assertTrue(AppHost.idle(1) { model.isExercising.value == false })
    }
}
