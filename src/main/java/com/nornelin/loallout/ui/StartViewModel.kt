/*
 * A Hilt-injected ViewModel that holds the server, preference and user info repositories as public
 * properties and adds no logic of its own, so callers reach the repositories through it.
 */
package com.nornelin.loallout.ui

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StartViewModel @Inject constructor(
    val serverRepository: ServerRepository,
    val preferenceRepository: PreferenceRepository,
    val userInfoRepository: UserInfoRepository
): ViewModel() {

}
