/*
 * Gives the welcome screen the user-info repository's initialization result and the preference
 * repository, both injected by Hilt.
 */
package com.nornelin.loallout.ui.welcome

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    userInfoRepository: UserInfoRepository,
    val preferenceRepository: PreferenceRepository,
) : ViewModel() {
    /**
     * Holds the repository's own Deferred, so every awaiter gets the same result.
     */
    val initFinished: Deferred<Exception?> = userInfoRepository.initFinished
}
