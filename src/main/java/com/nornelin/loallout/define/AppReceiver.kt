/*
 * Handles broadcasts whose action is EXIT by calling exit on the MainApplication instance; a null
 * intent or any other action is ignored.
 */
package com.nornelin.loallout.define

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.nornelin.loallout.MainApplication

class AppReceiver : BroadcastReceiver() {
    companion object {
        const val EXIT = "com.nornelin.loallout.exit"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == EXIT) {
            MainApplication.instance.exit()
        }
    }
}
