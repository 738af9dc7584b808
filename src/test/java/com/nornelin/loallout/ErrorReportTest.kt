/*
 * Drives the app under Robolectric to check error reporting for a failed remote call and for an
 * uncaught crash. Each test launches through AppHost, provokes the failure, then checks the toast
 * text and the entry recorded in AppHost.appProvider.logs, found by a marker text in its message.
 * The crash test replaces the JVM security manager only while the crashing thread runs and clears
 * it in a finally block.
 */
package com.nornelin.loallout

import android.graphics.Bitmap
import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.garvirix.appprovider.log.Service
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.utilities.CrashHandler
import com.nornelin.rpc.UserType
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class ErrorReportTest {
    /**
     * Returns the first recorded log whose message contains the given text, or null when none
     * does; each test uses its own marker so one entry is picked.
     */
    private fun log(message: String) = AppHost.appProvider.logs.firstOrNull { message in it.message }

    @Test
    fun failedCallToastsAndUploadsLog() {
        val phone = "13800000033"
        AppHost.api.addAccount(phone, UserType.LoalLout)
        // Every call for this phone fails with this status, and the description doubles as the
        // marker searched for in the log.
        AppHost.api.failures[phone] = Status.RESOURCE_EXHAUSTED.withDescription("h12 quota")
        // Written before launch; the next assertion expects the first login screen to come up.
        RuntimeEnvironment.getApplication().getSharedPreferences("PreferenceRepositoryMain", 0).edit()
            .putString("WELCOMED_VERSION_NAME", "1.2.2").commit()
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.loginFirstFragment))
        activity.findViewById<TextView>(R.id.textPhone).text = phone
        activity.findViewById<View>(R.id.login).performClick()
        val captcha = activity.findViewById<View>(R.id.captCha)
        // The drag below is sent only once the captcha is laid out and its private bitmap field is
        // set, since the move and up coordinates come from its width.
        assertTrue(AppHost.idle { captcha.width > 0 && ReflectionHelpers.getField<Bitmap?>(captcha, "bitmap") != null })
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to captcha.width.toFloat(), MotionEvent.ACTION_UP to captcha.width.toFloat()))
            // Down at x 1, then move and up at the full width, all on the bottom row (height - 1),
            // slides the captcha to its end.
            captcha.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, captcha.height - 1f, 0))
        assertTrue(AppHost.idle { ShadowToast.getTextOfLatestToast() == "服务器错误" })
        assertTrue(AppHost.idle { log("h12 quota") != null })
        val log = log("h12 quota")!!
        // A failed call is logged at Error level, while the crash test below expects Fatal.
        assertEquals(listOf("loallout_app", Service.LogLevel.Error), listOf(log.app, log.level))
        assertTrue("RESOURCE_EXHAUSTED" in log.message && "StatusException" in log.trace)
    }

    @Test
    fun crashToastsAndUploadsReport() {
        AppHost.launch()
        // Launching is expected to install CrashHandler as the default uncaught-exception handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        // The handler ends the process; here the JVM refuses, so the test goes on.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {
                // Only exit permissions are refused; every other check returns, so the rest of the
                // test runs normally.
                if (perm.name.startsWith("exitVM")) throw SecurityException(perm.name)
            }
        })
        try {
            // The handler runs on this thread, and join waits up to ten seconds for it before the
            // assertions.
            Thread { throw IllegalStateException("h12 crash") }.apply { start(); join(10_000) }
        } finally {
            // Cleared even if the thread fails, so later tests run without the refusing manager.
            System.setSecurityManager(null)
        }
        assertEquals("很抱歉,程序出现异常,即将退出", ShadowToast.getTextOfLatestToast())
        // Robolectric's process shadow records the kill of this process id.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        val log = log("h12 crash")!!
        assertEquals(listOf("loallout_app", Service.LogLevel.Fatal, "1.2.2"), listOf(log.app, log.level, log.fieldsMap["AppVersion"]))
        assertTrue("异常类: class java.lang.IllegalStateException" in log.trace)
    }
}
