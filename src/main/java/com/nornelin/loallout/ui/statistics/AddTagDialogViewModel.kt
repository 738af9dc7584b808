/*
 * Supplies the tag history for the add-tag dialog by querying StatisticDao with the number 8 and
 * the phone value held by PreferenceRepository, reading that value afresh on each call.
 */
package com.nornelin.loallout.ui.statistics

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.repository.PreferenceRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddTagDialogViewModel @Inject constructor(
    private val statisticDao: StatisticDao,
    private val preferenceRepository: PreferenceRepository
) : ViewModel() {

    suspend fun tagList(): List<String> =
        statisticDao.getTagList(8, preferenceRepository.phone)

}
