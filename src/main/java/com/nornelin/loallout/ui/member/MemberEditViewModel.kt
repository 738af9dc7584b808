/*
 * Holds the user record being edited and writes it back. load swaps in the repository's record
 * when one is found, otherwise keeping the fresh instance, and save stamps the stored phone onto
 * whichever record is held before handing it to the DAO, so load must finish before save to edit
 * an existing user.
 */
package com.nornelin.loallout.ui.member

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import java.time.Instant
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MemberEditViewModel @Inject constructor(
        private val userInfoDao: UserInfoDao,
        private val userInfoRepository: UserInfoRepository,
        private val preferenceRepository: PreferenceRepository
) : ViewModel() {
    var instant: Instant? = null
    var userInfo: UserInfo = UserInfo.newInstance()

    suspend fun load(userId: Int) {
        // A null result leaves the current userInfo in place.
        userInfoRepository.getUser(userId)?.let {
            userInfo = it
        }
    }

    suspend fun save() {
        userInfo.masterUserPhone = preferenceRepository.phone
        userInfoDao.add(userInfo)
    }

    suspend fun flushData() {
        userInfoRepository.flushData()
    }

    /**
     * Ranges are checked in order. For example, age 8 falls in 7..9 and returns 70, while ages
     * below 2, including zero and negatives, return 0.
     */
    fun getHrByAge(age: Int): Int {
        return when (age) {
            in 2..4 -> 80
            in 5..6 -> 75
            in 7..9 -> 70
            in 10..Int.MAX_VALUE -> 60
            else -> 0
        }
    }
}
