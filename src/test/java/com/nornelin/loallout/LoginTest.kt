/*
 * Covers sign-in by phone and captcha-gated code against AppHost's fake API, plus how BaseFragment
 * reports coroutine failures. The shared helpers askCode and typeCode perform the UI steps: enter
 * the phone, slide the captcha, then type the four-digit code the fake API issued. start() stores
 * WELCOMED_VERSION_NAME so that launch is expected to land on the first login screen.
 */
package com.nornelin.loallout

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.nornelin.loallout.AppHost.destination
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.ui.BaseFragment
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import io.grpc.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private fun start(): MainActivity {
        prefs().edit().putString("WELCOMED_VERSION_NAME", "1.2.2").commit()
        return AppHost.launch().get().also { assertTrue(it.waitFor(R.id.loginFirstFragment)) }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun codeSignsInAndGoesToBand() {
        val phone = "13910100011"
        // Registered before launch so the fake API knows the phone and can issue it a code.
        AppHost.api.addAccount(phone, UserType.LoalLout, UserInfoMainReply.newBuilder().setName("Login").build())
        val activity = start()
        activity.askCode(phone)
        activity.typeCode(phone)
        assertTrue(activity.waitFor(R.id.bandFragment))
        // The profile is fetched with the new token.
        assertTrue(AppHost.idle { AppHost.texts(activity.screen).contains("Login") })
        // Both the phone and a non-blank token are expected in prefs after sign-in.
        assertEquals(phone, prefs().getString("phone", ""))
        assertFalse(prefs().getString("token", "").isNullOrBlank())
    }

    @Test
    fun badOrUnknownPhoneShowsMessage() {
        val activity = start()
        // Ten digits starting with 2 are rejected locally; the error text is checked at once, with
        // no wait.
        activity.findViewById<TextView>(R.id.textPhone).text = "2391010001"
        activity.findViewById<View>(R.id.login).performClick()
        assertEquals(activity.getString(R.string.please_enter_the_correct_cell_phone_number), activity.text(R.id.textError))
        // This phone was never added, so the server's reply text is awaited and the screen stays
        // on the first login step.
        activity.askCode("13910100019")
        assertTrue(AppHost.idle { activity.text(R.id.textError) == "用户不存在" })
        assertEquals(R.id.loginFirstFragment, activity.destination())
    }

    @Test
    fun wrongCodeShowsCodeError() {
        val phone = "13910100012"
        AppHost.api.addAccount(phone, UserType.LoalLout)
        val activity = start()
        activity.askCode(phone)
        // Shift 1 makes every digit wrong, e.g. 9 becomes 0.
        activity.typeCode(phone, 1)
        assertTrue(AppHost.idle { activity.text(R.id.textError) == activity.getString(R.string.code_error) })
    }

    @Test
    fun expiredSessionSignsInAgainAndGoesBack() {
        val phone = "13910100013"
        onlineAccount(phone, "Expired")
        // Overwrites the token onlineAccount stored, after which launch is expected to return to
        // the login screen.
        prefs().edit().putString("token", "expired").commit()
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.loginFirstFragment))
        assertFalse(activity.loginArgs().toIndex)
        activity.askCode(phone)
        activity.typeCode(phone)
        assertTrue(activity.waitFor(R.id.bandFragment))
    }

    @Test
    fun errorsShowToastsAndOthersUploadLog() {
        onlineAccount("13910100014", "Errors")
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        val fragment = activity.page
        // Looks up a non-public BaseFragment method by its parameter types and makes it callable;
        // used for both launch and scopeLaunch.
        fun launcher(name: String) = BaseFragment::class.java.getDeclaredMethod(
            name, CoroutineContext::class.java, CoroutineStart::class.java, Function2::class.java).apply { isAccessible = true }
        val launch = launcher("launch")
        // Each exception maps to one toast string, checked straight after the call.
        for ((e, text) in listOf(
            Status.UNAVAILABLE.withDescription("h10 quiet").asException() to R.string.net_error,
            Status.DEADLINE_EXCEEDED.withDescription("h10 quiet").asException() to R.string.error_api_timeout,
            Status.INTERNAL.withDescription("h10 quiet").asException() to R.string.server_internal_error,
            IllegalStateException("h10 other") to R.string.unknown_error,
        )) {
            val block: suspend CoroutineScope.() -> Unit = { throw e }
            launch.invoke(fragment, EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast())
        }
        // Only the IllegalStateException is uploaded; the gRPC status failures, tagged with the
        // other marker, must not be logged.
        assertTrue(AppHost.idle { AppHost.appProvider.logs.any { "h10 other" in it.message } })
        assertFalse(AppHost.appProvider.logs.any { "h10 quiet" in it.message })
        // A request cancelled because the screen goes away is no error.
        ShadowToast.reset()
        // Both launchers must swallow cancellation: no toast after the reset and no log entry.
        for (name in listOf("launch", "scopeLaunch")) {
            val block: suspend CoroutineScope.() -> Unit = { throw CancellationException("h10 left") }
            launcher(name).invoke(fragment, EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
        }
        AppHost.idle(1)
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(AppHost.appProvider.logs.any { "h10 left" in it.message })
    }
}

/** Types [phone], taps the button and slides the captcha to its end. */
internal fun MainActivity.askCode(phone: String) {
    findViewById<TextView>(R.id.textPhone).text = phone
    findViewById<View>(R.id.login).performClick()
    val captcha = findViewById<View>(R.id.captCha)
    // Waits for layout and the captcha's private bitmap before sliding, since the touch
    // coordinates come from its width.
    assertTrue(AppHost.idle { captcha.width > 0 && ReflectionHelpers.getField<Bitmap?>(captcha, "bitmap") != null })
    val end = captcha.width.toFloat()
    for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end))
        // Down near the left edge, move and up at the right edge, all on the bottom row.
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, captcha.height - 1f, 0))
}

/** Types the code sent to [phone], each digit plus [shift]. */
internal fun MainActivity.typeCode(phone: String, shift: Int = 0) {
    // The code boxes live on the second login screen.
    assertTrue(waitFor(R.id.loginFragment))
    val boxes = listOf(R.id.textCode1, R.id.textCode2, R.id.textCode3, R.id.textCode4)
    // c - '0' gives the digit as an Int; with shift 1, '9' becomes (9 + 1) % 10 = 0. getValue
    // throws if the fake API issued no code for the phone.
    AppHost.api.codes.getValue(phone).forEachIndexed { i, c -> findViewById<TextView>(boxes[i]).text = "${(c - '0' + shift) % 10}" }
}
