package com.nornelin.loallout

import com.nornelin.loallout.AppHost.destination
import com.nornelin.loallout.AppHost.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Test
    fun firstStartShowsWelcome() {
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.welcomeFragment))
        assertTrue(AppHost.service.get().isForegroundService)
    }

    @Test
    fun signedInUserGoesToBand() {
        AppHost.signedIn()
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
    }
}
