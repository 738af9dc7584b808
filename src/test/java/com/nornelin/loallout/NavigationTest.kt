/*
 * Drives the launched main activity through its bottom menu and the back button, with an account
 * signed in by onlineAccount so that startup lands on the band screen. Each test launches through
 * AppHost and waits for the band fragment before it acts.
 */
package com.nornelin.loallout

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.rpc.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun bottomMenuNavigatesAndHighlights() {
        onlineAccount("13910100021", "Menu", User.Sex.Female)
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        // Each triple pairs a menu button with the destination it opens and the drawable it shows
        // when selected. The band button comes last, so the loop also checks the return to the
        // starting screen.
        for ((button, dest, icon) in listOf(
            Triple(R.id.buttonSettings, R.id.settingsFragment, R.drawable.button_settings_girl),
            Triple(R.id.buttonStatistic, R.id.statisticsListFragment, R.drawable.button_nav_statistic_girl),
            Triple(R.id.buttonBand, R.id.bandFragment, R.drawable.ic_heart),
        )) {
            activity.findViewById<View>(button).performClick()
            assertTrue(activity.waitFor(dest))
            // The selected state can settle after navigation, so this polls through AppHost.idle
            // with a limit of 3. The current button must stop taking clicks, its title must turn
            // black and its icon must come from the selected drawable.
            assertTrue(AppHost.idle(3) {
                val b = activity.findViewById<View>(button)
                !b.isClickable && b.findViewById<TextView>(R.id.textTitle).currentTextColor == Color.BLACK &&
                    shadowOf(b.findViewById<ImageView>(R.id.imageIcon).drawable).createdFromResId == icon
            })
        }
    }

    @Test
    fun doubleBackFinishesAndStopsService() {
        onlineAccount("13910100022", "Back")
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        // The first back press on the band screen does not leave. It only shows the exit question
        // as a toast.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.exit_ask), ShadowToast.getTextOfLatestToast())
        AppHost.idle(3)
        // The wait before this press lets the first press lapse, so this press does not finish the
        // activity. The press right after it does finish it and stops MainService.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(MainService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
    }
}
