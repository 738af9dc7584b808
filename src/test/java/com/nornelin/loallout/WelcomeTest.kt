/*
 * Pages through the three welcome pages and clicks the image on the last one. It checks where that
 * leads: to login with no account, or to the band screen for a signed-in account whose stored
 * welcome version is older than the installed one.
 */
package com.nornelin.loallout

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.nornelin.loallout.AppHost.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private fun MainActivity.pastWelcome() {
        assertTrue(waitFor(R.id.welcomeFragment))
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Steps page by page without animation, then waits an idle round so the last page's image
        // is laid out before it is clicked.
        pager.setCurrentItem(1, false)
        pager.setCurrentItem(2, false)
        AppHost.idle(1)
        findViewById<View>(R.id.imagePage).performClick()
    }

    @Test
    fun thirdPageGoesToLogin() {
        val activity = AppHost.launch().get()
        activity.pastWelcome()
        assertTrue(activity.waitFor(R.id.loginFirstFragment))
        assertTrue(activity.loginArgs().toIndex)
    }

    @Test
    fun newVersionShowsWelcomeThenBand() {
        onlineAccount("13910100003", "Welcome")
        prefs().edit().putString("WELCOMED_VERSION_NAME", "1.2.1").commit()
        val activity = AppHost.launch().get()
        activity.pastWelcome()
        assertTrue(activity.waitFor(R.id.bandFragment))
        // Passing the welcome stores the installed version, so startup skips the welcome pages
        // next time.
        assertEquals("1.2.2", prefs().getString("WELCOMED_VERSION_NAME", ""))
    }
}
