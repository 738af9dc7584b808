/*
 * A Hilt-injected ViewModel for the member list. It reads the user list as LiveData from the
 * repository and passes add, edit and delete straight to the DAO, so those calls must run inside a
 * coroutine. selectedUser is the same MutableLiveData object as the repository's userSelected, so
 * any value posted through it is seen by every holder of that repository.
 */
package com.nornelin.loallout.ui.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.UserInfoRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MemberListViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userInfoDao: UserInfoDao
) : ViewModel() {
    fun userList(): LiveData<List<UserInfo>> = userInfoRepository.userListLiveData()

    suspend fun add(userInfo: UserInfo): Long = userInfoDao.add(userInfo)

    suspend fun edit(userInfo: UserInfo) {
        userInfoDao.update(userInfo)
    }

    suspend fun delete(userInfo: UserInfo) {
        userInfoDao.delete(userInfo)
    }

    val selectedUser: MutableLiveData<UserInfo> = userInfoRepository.userSelected
}
