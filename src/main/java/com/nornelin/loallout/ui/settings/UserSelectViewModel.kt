/*
 * Gives the user select dialog the repository's user list and selected-user LiveData directly, and
 * passes a chosen user to the repository.
 */
package com.nornelin.loallout.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserSelectViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {
    val userList: LiveData<List<UserInfo>> = userInfoRepository.userListLiveData()
    /**
     * Holds the repository's own MutableLiveData object, not a copy.
     */
    val selected: MutableLiveData<UserInfo> = userInfoRepository.userSelected

    suspend fun selectUser(user: UserInfo) {
        userInfoRepository.selectUser(user)

    }
}
