/*
 * Hilt injects a ServerRepository into this ViewModel, which exposes it publicly and adds no state
 * or logic.
 */
package com.nornelin.loallout.ui.login

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.repository.ServerRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginFirstViewModel @Inject constructor(
    val serverRepository: ServerRepository
) : ViewModel()
