/*
 * Exposes band and exercise state to the band screen by assigning the LiveData objects held by
 * four repositories to its own properties, so observers see the repositories' own objects. It
 * derives two values locally: a formatted exercise duration and whether the exercise button is
 * enabled. Its init block watches the server class map and raises the class-begin dialog for the
 * first class not yet shown. User selection and class switching run in viewModelScope, updating
 * the user repository before resetting the exercise repository for that user.
 */
package com.nornelin.loallout.ui.band

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.ExerciseRepository
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import com.nornelin.loallout.utilities.ExerciseCalculatorV2
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BandFragmentViewModel2 @Inject constructor(
        var bandRepository: BandRepository,
        var userInfoRepository: UserInfoRepository,
        var serverRepository: ServerRepository,
        var exerciseRepository: ExerciseRepository
) : BandFragmentViewModelBase() {

    companion object {
        private const val TAG = "BandFragmentViewModel"
    }

    override val userSelected: MutableLiveData<UserInfo> = userInfoRepository.userSelected

    override val isServerClass: MutableLiveData<Boolean> = exerciseRepository.isServerClass
    override val classMap: MutableLiveData<HashMap<Long, ServerRepository.ClassInfo>> = serverRepository.classMap


    override val chartValue: MutableLiveData<ExerciseCalculatorV2.EiChartData> = exerciseRepository.chartValues2


    /**
     * 手表连接状态
     */
    override val isBandConnected = bandRepository.isBandConnected

    /**
     * 心率
     */
    override val heartRate = exerciseRepository.heartRate

    /**
     * 手环电量
     */
    override val battery = bandRepository.battery


    override val hrPercent: LiveData<Int> = exerciseRepository.hrPercent

    /**
     * 是否在运动
     */
    override val isExercising: MutableLiveData<Boolean> = exerciseRepository.isExercising


    /**
     * 能量
     */
    override val calorie = exerciseRepository.calorie

    /**
     * ck
     */
    override val ck = exerciseRepository.ck

    /**
     * ei
     */
    override val ei = exerciseRepository.ei

    /**
     * 平均心率
     */
    override val hrMean = exerciseRepository.hrMean

    /**
     * 最大心率
     */
    override val hrMax = exerciseRepository.hrMax

    /**
     * 运动时长
     */
    override val exerciseDuration = exerciseRepository.exerciseDurationSec.map { duration ->
        val minute = duration / 60
        // Splits whole seconds into minutes and a zero-padded remainder, e.g. 125 seconds gives 2
        // and 5, formatted as "2:05".
        val second = duration % 60
        "%d:%02d".format(minute, second)
    }

    /**
     * 是否使能运动按钮
     */
    override val isExerciseButtonEnable = MediatorLiveData<Boolean>().apply {
        addSource(isBandConnected) {
            // Each source reads the other source's current value with !!, so both must already
            // hold a value before either emits, or this throws.
            value = getIsExerciseButtonEnable(it, isExercising.value!!)
        }
        addSource(isExercising) {
            value = getIsExerciseButtonEnable(isBandConnected.value!!, it)
        }
    }

    /**
     * Connected always enables the button; when disconnected it stays enabled only while
     * exercising, e.g. false and true gives true, false and false gives false.
     */
    private fun getIsExerciseButtonEnable(isBandConnected: Boolean, isExercising: Boolean): Boolean {
        if (isBandConnected) return true
        return isExercising
    }

    init {
        openClassBeginDialog.addSource(classMap) { map ->

            Log.i(TAG, "上课数量" + map.size)

            // Cleared first so an empty map leaves no stale class; the loop then assigns each
            // class in turn, so if all are shown it ends on the last one iterated.
            classBeginInfo.value = null

            for (classInfo in map.values) {
                classBeginInfo.value = classInfo

                if (!classInfo.isShown) {
                    Log.i(TAG, "${classInfo.id} 上课未展示")
                    // Only ever sets the flag to true here; nothing in this block sets it back to
                    // false.
                    openClassBeginDialog.value = true
                    break
                }
            }



        }
    }


    override suspend fun loadMainUser() {
        userInfoRepository.loadMainUser()
        // Relies on loadMainUser having filled userSelected; the !! throws if it is still null.
        exerciseRepository.resetUser(userSelected.value!!)
    }

    override fun selectUser(user: UserInfo) {
        viewModelScope.launch {
            userInfoRepository.selectUser(user)
            exerciseRepository.resetUser(user)
        }
    }

    override fun switchToServerClass(classId: Long) {
        viewModelScope.launch {
            try {
                //切换到默认用户
                val defaultUser = userInfoRepository.getUser(UserInfo.ID_ONLINE)
                if (defaultUser != null) {
                    selectUser(defaultUser)
                }

                //开启课程
                val classInfo =
                        classMap.value!![classId]
                if (classInfo != null) {
                    classBeginInfo.value = classInfo
                    exerciseRepository.watchClassStart(classId, classInfo.beginTime)
                }

            } catch (e: Exception) {
                Log.e(TAG, "switchToServerClass: ", e)
            }
        }
    }

    override fun switchToBleClass() {
        // Only stops watching the class; the selected user is left unchanged.
        exerciseRepository.watchClassStop()
    }

    override fun clickExerciseSwitch(tag: String?) {
        exerciseRepository.exerciseSwitch(tag)
    }

    override suspend fun userList(): List<UserInfo> {
        return userInfoRepository.userList()
    }
}
