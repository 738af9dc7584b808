/*
 * Holds a fixed label string in LiveData and exposes only the read-only view, so observers cannot
 * change it.
 */
package com.nornelin.loallout.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
