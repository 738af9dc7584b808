/*
 * Holds an observable login token and the last welcomed version name.
 */
package com.nornelin.loallout.data.model

import androidx.lifecycle.MutableLiveData

class Preferences {
    var token: MutableLiveData<String> = MutableLiveData()
    var welcomedVersionName = ""
}
