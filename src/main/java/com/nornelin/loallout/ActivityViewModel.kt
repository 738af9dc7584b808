/*
 * Hilt view model that exposes the repository's main-user LiveData object itself, so values posted
 * to mainUser reach every holder of it; initFinish starts as an empty async job that callers may
 * await or replace.
 */
package com.nornelin.loallout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ActivityViewModel @Inject constructor(
    userInfoRepository: UserInfoRepository,
) : ViewModel() {
    val mainUser: MutableLiveData<UserInfo> = userInfoRepository.userMain
    var initFinish: Deferred<Unit> = viewModelScope.async { }
}
