/*
 * Hilt injects the server, preference and app-data repositories here, and LoginFragment reads
 * these public properties directly to sign in and store the session.
 */
package com.nornelin.loallout.ui.login

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.repository.AppDataRepository
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.ServerRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    val serverRepository: ServerRepository,
    val preferenceRepository: PreferenceRepository,
    val appDataRepository: AppDataRepository,
) : ViewModel() {
}
