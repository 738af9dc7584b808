/*
 * Base ViewModel for a band screen that supplies default observable state and no-op actions. Most
 * LiveData fields start at zero, false, "0:00" or an empty chart, and every open function does
 * nothing, so a subclass or preview overrides only what it uses. Class selection state lives in
 * both LiveData and Compose state.
 */
package com.nornelin.loallout.ui.band

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.utilities.ExerciseCalculatorV2

open class BandFragmentViewModelBase : ViewModel() {
    data class OnlineClass(val shop: String, val name: String)
    open val isBandConnected = MutableLiveData(false)
    /**
     * Typed as read-only LiveData but backed by MutableLiveData, so only an overriding subclass
     * can publish values.
     */
    open val isExercising: LiveData<Boolean> = MutableLiveData(false)
    open fun clickExerciseSwitch(tag: String?) {}
    open val heartRate = MutableLiveData(0)
    open val battery = MutableLiveData(0)
    open val hrPercent: LiveData<Int> = MutableLiveData(0)

    /** 课程列表  */
    open val classMap: LiveData<HashMap<Long, ServerRepository.ClassInfo>> = MutableLiveData()

    /** 是否显示上课 dialog  */
    val openClassBeginDialog = MediatorLiveData<Boolean>()

    /** 要开始上的课程 */
    var classBeginInfo: MutableState<ServerRepository.ClassInfo?> = mutableStateOf(null)
    open fun switchToServerClass(classId: Long) {}
    open fun switchToBleClass() {}
    open val userSelected = MutableLiveData<UserInfo>()
    open fun selectUser(user: UserInfo) {}
    open val calorie: LiveData<Double> = MutableLiveData(0.0)
    open val ei = MutableLiveData(0.0)
    open val ck = MutableLiveData(0.0)
    open val hrMean = MutableLiveData(0)
    open val exerciseDuration: LiveData<String> = MutableLiveData("0:00")
    open val hrMax = MutableLiveData(0)
    open val isExerciseButtonEnable: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts with two empty lists so observers get chart data before any exercise.
     */
    open val chartValue: LiveData<ExerciseCalculatorV2.EiChartData> = MutableLiveData(
        ExerciseCalculatorV2.EiChartData(emptyList(), emptyList())
    )
    open suspend fun loadMainUser() {  }
    /**
     * Returns two fixed users built with newInstance, with only name set.
     */
    open suspend fun userList (): List<UserInfo> = listOf(
        UserInfo.newInstance().also { it.name="张三"},
        UserInfo.newInstance().also { it.name="李四"},
    )
    open val isServerClass = MutableLiveData(false)
}
