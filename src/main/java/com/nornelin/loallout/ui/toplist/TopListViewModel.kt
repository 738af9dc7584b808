/*
 * Holds per-user ranking data keyed by string, a shared maxNum, and three text LiveData values for
 * the ranking, exerciseCal and ck displays.
 */
package com.nornelin.loallout.ui.toplist

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.HashMap

class TopListViewModel : ViewModel() {
    class UserData {
        var name: String = ""
        var headImage: Drawable? = null
        var exerciseCal = MutableLiveData(0f)
        var ck = MutableLiveData(0f)
        val color = MutableLiveData(0)
        val isOnline = MutableLiveData(false)
        var percentage = 0f
    }

    /**
     * This plain HashMap notifies no observer when entries change; only the LiveData fields inside
     * each UserData do.
     */
    val users = HashMap<String, UserData>()
    var maxNum = 0f

    val userRanking = MutableLiveData("")
    val exerciseCal = MutableLiveData("")
    val ck = MutableLiveData("")

}
