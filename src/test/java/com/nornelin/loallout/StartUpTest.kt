/*
 * Checks where startup leads from different stored states. With nothing stored it goes to welcome,
 * and a signed-in online account goes to the band screen. A local account gets a blank member, and
 * a welcomed version with no sign-in goes to login. The top-level helpers read the shared
 * preferences, set up an online account, and read the main user or the login arguments;
 * NavigationTest and WelcomeTest use them too.
 */
package com.nornelin.loallout

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import com.nornelin.loallout.AppHost.destination
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.ui.login.LoginFirstFragmentArgs
import com.nornelin.loallout.utilities.CrashHandler
import com.nornelin.rpc.User
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Test
    fun firstStartShowsWelcome() {
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.welcomeFragment))
        // Startup must also run MainService in the foreground and install the crash handler as the
        // default handler.
        assertTrue(AppHost.service.get().isForegroundService)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
    }

    @Test
    fun signedInUserGoesToBand() {
        onlineAccount("13910100001", "Online")
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        assertEquals("Online", activity.mainUser()?.name)
    }

    @Test
    fun localAccountGetsBlankMember() {
        AppHost.signedIn("13910100002", UserType.Local)
        val activity = AppHost.launch().get()
        // The local member is created asynchronously, so the test waits until it has a positive
        // id.
        assertTrue(AppHost.idle { (activity.mainUser()?.id ?: 0) > 0 })
        val user = activity.mainUser()!!
        assertTrue(user.name.isBlank() && user.masterUserPhone == "13910100002")
        // The new member must also be stored as the selected user.
        assertEquals(user.id, prefs().getInt("KEY_SELECTED_USER_ID", 0))
    }

    @Test
    fun blankTokenGoesToLogin() {
        // Marking 1.2.2 as welcomed skips the welcome pages. With no sign-in, startup then goes to
        // login.
        prefs().edit().putString("WELCOMED_VERSION_NAME", "1.2.2").commit()
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.loginFirstFragment))
        assertTrue(activity.loginArgs().toIndex)
    }
}

fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("PreferenceRepositoryMain", 0)

/** Signed in to an online account whose profile has [name]. */
fun onlineAccount(phone: String, name: String, sex: User.Sex = User.Sex.Male) {
    AppHost.signedIn(phone)
    // The profile sets only name and sex. Every other field keeps the builder's default.
    AppHost.api.addAccount(phone, UserType.LoalLout, UserInfoMainReply.newBuilder().setName(name).setSex(sex).build())
}

fun MainActivity.mainUser(): UserInfo? = ViewModelProvider(this)[ActivityViewModel::class.java].mainUser.value

/**
 * Reads the arguments of the current back-stack entry. It fails if the stack is empty or the entry
 * has no arguments.
 */
fun MainActivity.loginArgs() = LoginFirstFragmentArgs.fromBundle(
    navHost.navController.currentBackStackEntry!!.arguments!!)
