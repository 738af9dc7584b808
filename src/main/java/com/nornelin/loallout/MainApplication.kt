/*
 * Keeps a static reference to itself set in onCreate, installs CrashHandler, and tracks the single
 * MainActivity that registers itself. exit uses that reference to finish the activity and then
 * stops MainService. Registration, removal and exit all synchronize on the application, so they
 * cannot interleave.
 */
package com.nornelin.loallout

import android.annotation.SuppressLint
import android.content.Intent
import com.nornelin.loallout.utilities.CrashHandler
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    private var isExiting = false

    private var mainActivity: MainActivity? = null

    override fun onCreate() {
        super.onCreate()
        instance = this

        CrashHandler.getInstance(this)
    }

    fun registerActivity(mainActivity: MainActivity) {
        synchronized(this) {
            this.mainActivity = mainActivity
        }
    }

    fun removeActivity() {
        synchronized(this) {
            this.mainActivity = null
        }
    }

    fun exit() {
        synchronized(this) {
            // isExiting is never reset, so the finish-and-stop work runs at most once per process.
            if (!isExiting) {
                isExiting = true
                mainActivity?.let {
                    if (!it.isFinishing) {
                        it.finish()
                    }
                }
                Intent(this, MainService::class.java).also {
                    stopService(it)
                }
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    companion object {
        private const val TAG = "MainApplication"
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication
    }
}
