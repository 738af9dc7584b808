/*
 * Builds the statistics list for the phone number stored in preferences by joining each exercise
 * statistic row with its user's name and head image, and deletes entries by statistic id. getList
 * first gathers the distinct user ids, loads each user once, then maps the rows to Data in the
 * order the query returned them, skipping rows whose user could not be loaded.
 */
package com.nornelin.loallout.ui.statistics

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StatisticsListViewModel @Inject constructor(
    private val statisticDao: StatisticDao,
    private val userInfoRepository: UserInfoRepository,
    private val preferenceRepository: PreferenceRepository
) : ViewModel() {

    data class Data(
        val statisticId: Int,
        val head: Bitmap?,
        val name: String,
        val createAt: Long,
        val calSum: Double,
        val ei: Double,
        val ckSum: Double,
        val duration: Long,
        val memo: String?
    )

    suspend fun getList(): List<Data> {
        val statisticList: List<StatisticDao.Row> = statisticDao.getExerciseStatisticList(
            preferenceRepository.phone
        )
        /**
         * Used only as a set of distinct user ids (the values stay null), so rows with user ids 3,
         * 3 and 5 cause just two user lookups.
         */
        val userIdMap = HashMap<Int, UserInfo?>()
        val userInfoMap = HashMap<Int, UserInfo>()
        for (statistic in statisticList) {
            userIdMap[statistic.userId] = null
        }
        for (userId in userIdMap.keys) {
            // When the user is not found, nothing is stored, so that id stays absent from
            // userInfoMap.
            userInfoRepository.getUser(userId)?.let { user ->
                userInfoMap[userId] = user
            } ?: continue
        }
        val result = ArrayList<Data>()
        for (statistic in statisticList) {
            // Rows whose user is missing are dropped, so the result can be shorter than
            // statisticList.
            val user = userInfoMap[statistic.userId] ?: continue
            result.add(
                Data(
                    statisticId = statistic.id,
                    head = user.head,
                    name = user.name,
                    createAt = statistic.createAt,
                    calSum = statistic.calSum,
                    ei = statistic.ei,
                    ckSum = statistic.ckSum,
                    duration = statistic.duration,
                    memo = statistic.memo
                )
            )
        }
        return result
    }

    suspend fun delete(data: Data) {
        // Nothing here refreshes a list already returned, so getList has to be called again to see
        // the deletion.
        statisticDao.delete(data.statisticId)
    }
}
