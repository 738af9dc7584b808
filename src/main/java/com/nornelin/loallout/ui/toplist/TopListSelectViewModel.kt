/*
 * Holds the list of opponents offered for selection, each with a name, a head value, and
 * observable signal and selection state.
 */
package com.nornelin.loallout.ui.toplist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TopListSelectViewModel : ViewModel() {
    class Opponent{
        var name:String = ""
        var head:Int = 0
        val rssi = MutableLiveData(0)
        var isSelected = MutableLiveData(false)
    }

    val opponents:MutableLiveData<List<Opponent>> = MutableLiveData(emptyList())
}
