/*
 * Reads the main user's sex once, at construction; !! throws if the repository's LiveData has no
 * value yet.
 */
package com.nornelin.loallout

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BaseInfoViewModel @Inject constructor(
    userInfoRepository: UserInfoRepository,
) : ViewModel() {
    val sex: UserInfo.Sex = userInfoRepository.userMain.value!!.sex
}
