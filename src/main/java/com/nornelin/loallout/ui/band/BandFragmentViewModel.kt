/*
 * Exposes band, user and exercise state from the injected repositories to the band screen as
 * LiveData. Most fields pass repository objects straight through, and a few derive display values
 * with map. The exercise button's enabled flag is a MediatorLiveData that is recomputed whenever
 * either connection state or exercise state changes. Exercise commands are forwarded unchanged to
 * ExerciseRepository.
 */
package com.nornelin.loallout.ui.band

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.ExerciseRepository
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import com.github.mikephil.charting.data.Entry
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BandFragmentViewModel @Inject constructor(
    var bandRepository: BandRepository
    , var userInfoRepository: UserInfoRepository
    , var serverRepository: ServerRepository
    , var exerciseRepository: ExerciseRepository
) : ViewModel() {

    val isBandConnected : MutableLiveData<Boolean> = bandRepository.isBandConnected       /* band 연결 상태 */
    val isExercising = exerciseRepository.isExercising                             /* 운동 진행 중 */
    /**
     * Each source callback reads the other source's current value, so both isBandConnected and
     * isExercising must hold a non-null value whenever either one emits. The result is true when
     * the band is connected or an exercise is running.
     */
    val isExerciseButtonEnable : MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        liveData -> liveData.addSource(isBandConnected) {
        liveData.setValue(getIsExerciseButtonEnable(it, isExercising.value!!))
    }
        liveData.addSource(isExercising) {
            liveData.setValue(getIsExerciseButtonEnable(isBandConnected.value!!, it))
        }
    }

    val heartRate : MutableLiveData<Int> = bandRepository.heartRate                 /* 맥박 */
    val battery : MutableLiveData<Int> = bandRepository.battery                       /* band 배터리 */
    val userSelected : MutableLiveData<UserInfo> = userInfoRepository.userSelected                          /* 선택된 유저 정보 */
    /**
     * Re-derived each time userSelected emits; the head bitmap may be null.
     */
    val head : LiveData<Bitmap?> = userSelected.map { userInfo -> userInfo.head }
    val weightKg = userSelected.map { userInfo -> userInfo.weightKg }                 /* 체중 : kg */
    val ei = exerciseRepository.ei
    val hrPercent = exerciseRepository.hrPercent
    /**
     * Formats whole seconds as minutes and zero-padded seconds, so 125 becomes "2:05". Minutes are
     * not wrapped into hours, so 3700 becomes "61:40".
     */
    val exerciseDuration = exerciseRepository.exerciseDurationSec.map {
        String.format("%d:%02d", it/60, it%60 )
    }
    val calorie = exerciseRepository.calorie
    val ck = exerciseRepository.ck
    val hrMean = exerciseRepository.hrMean
    val hrMax = exerciseRepository.hrMax
    val descriptionHeartRatePercentage = MutableLiveData<String>("")
    val chartValues : LiveData<List<Entry>> = exerciseRepository.chartValues

    fun exerciseSwitch(){
        exerciseRepository.exerciseSwitch()
    }

    fun stopExercise(memo: String? = null){
        exerciseRepository.stopExercise(memo)
    }

    fun beginExercise(){
        exerciseRepository.beginExercise()
    }

    /**
     * Equivalent to isBandConnected || isExercising, so the button stays enabled during an
     * exercise even after the band disconnects.
     */
    private fun getIsExerciseButtonEnable(isBandConnected : Boolean, isExercising : Boolean) : Boolean {
        if( isBandConnected == true ){
            return true
        }

        if( isExercising == true ){
            return true
        }

        return false
    }
}
