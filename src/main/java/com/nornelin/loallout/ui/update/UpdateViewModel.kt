/*
 * View model for the update screen, injected by Hilt: it holds an optional version string and
 * passes a download URL on to AppProviderRepository.update.
 */
package com.nornelin.loallout.ui.update

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.repository.AppProviderRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val appProviderRepository: AppProviderRepository
) : ViewModel() {

    var version: String? = null

    fun update(url: String) {
        appProviderRepository.update(url)
    }
}
