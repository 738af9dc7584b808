package com.nornelin.loallout.ui.login

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.repository.AppDataRepository
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.ServerRepository
import javax.inject.Inject

/**
 * Holds no state of its own. The fragment reads these repositories directly.
 */
class LoginViewModel @Inject constructor(
    val serverRepository: ServerRepository,
    val preferenceRepository: PreferenceRepository,
    val appDataRepository: AppDataRepository,
) : ViewModel() {
}
