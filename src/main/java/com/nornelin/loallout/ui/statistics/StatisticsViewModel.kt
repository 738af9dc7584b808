/*
 * Exposes one exercise statistic and its user as LiveData, driven by setting statisticId. A
 * positive id loads the statistic in viewModelScope, each loaded statistic triggers a lookup of
 * its user, and height and weight are derived from it in display units.
 */
package com.nornelin.loallout.ui.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.entity.ExerciseStatistic
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val userInfoDao: UserInfoDao,
    internal val userInfoRepository: UserInfoRepository,
    internal val statisticDao: StatisticDao
) : ViewModel() {

    val statisticId = MutableLiveData<Int>()
    val statistic = MediatorLiveData<ExerciseStatistic>().apply {
        addSource(statisticId) {
            // Ids of zero or below are ignored and leave statistic unchanged.
            if (it > 0 ) viewModelScope.launch {
                value = statisticDao.get(it)
            }
        }
    }
    val user = MediatorLiveData<UserInfo>().apply {
        addSource(statistic) {
            viewModelScope.launch {
                value = userInfoRepository.getUser(it.userId)
            }
        }
    }
    val heightCM: LiveData<Int> =
        statistic.map { it.heightMM / 10 }
    val weightKG: LiveData<Double> =
        statistic.map { it.weightG / 1000.0 }


}
