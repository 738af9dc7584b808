/*
 * Loads one exercise statistic and its owner's profile for the share screen, exposing them as
 * Compose states that start as blank instances. initData is suspending, so it must run in a
 * coroutine; it reads the statistic first because the user lookup needs its userId.
 */
package com.nornelin.loallout.ui.statistics

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.entity.ExerciseStatistic
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StatisticsShareViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val statisticDao: StatisticDao,
) : ViewModel() {

    val isFemale = mutableStateOf(false)
    val statistic = mutableStateOf(ExerciseStatistic.newInstance())
    val user = mutableStateOf(UserInfo.newInstance())

    suspend fun initData(statisticId: Int) {

        statistic.value = statisticDao.get(statisticId)

        // When no user is found, user and isFemale keep their earlier values.
        userInfoRepository.getUser(statistic.value.userId)?.let {
            user.value = it
            isFemale.value = (it.sex == UserInfo.Sex.Female)
        }
    }
}
