/*
 * Holds state shared by the activity's fragments: the latest UserInfoMainReply and the current
 * page, which starts at Band. MenuFragment maps no button to Others.
 */
package com.nornelin.loallout.ui.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nornelin.rpc.UserInfoMainReply

class MenuViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserInfoMainReply>()
    val onPage = MutableLiveData(Page.Band)

    enum class Page {
        Others, Band, Statistics, Settings
    }

    companion object {
        private const val TAG = "MenuViewModel"
    }
}
