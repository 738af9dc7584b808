/*
 * Feeds a settings screen with the main user's profile fields, the band's display name, the member
 * count and a version string, and runs logout and update checks. Each profile field is a
 * MediatorLiveData that copies one property of the repository's main-user LiveData on every
 * emission. The band name combines two sources, and member count maps the user list to its size.
 */
package com.nornelin.loallout.ui.settings

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.garvirix.appprovider.AppVersion
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.AppProviderRepository
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.UserInfoRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val bandRepository: BandRepository,
    private val appProviderRepository: AppProviderRepository
) : ViewModel() {

    private val user = userInfoRepository.userMain
    val userName: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(user) { value = it.name }
    }
    val age: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(user) { value = it.age }
    }
    val phone: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(user) { value = it.phone }
    }
    /**
     * Either source emitting recomputes the label. A known false connection state shows the
     * not-connected text, so while isBandConnected is still null the stored name is shown.
     */
    val bandName: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(bandRepository.name) {
            val isConnect = bandRepository.isBandConnected.value

            value = if (isConnect == false) "未连接" else it
        }
        addSource(bandRepository.isBandConnected) {
            // When connected, this takes the name's current value, which may still be null if the
            // name has not emitted yet.
            value = if (it.not()) "未连接" else bandRepository.name.value
        }
    }
    val memberCount: LiveData<Int> = userInfoRepository.userListLiveData().map {
        it.size
    }
    val sex: LiveData<UserInfo.Sex> = MediatorLiveData<UserInfo.Sex>().apply {
        addSource(user) { value = it.sex }
    }
    val heightCM: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(user) { value = it.heightCM }
    }
    val weightKG: LiveData<Double> = MediatorLiveData<Double>().apply {
        addSource(user) { value = it.weightKg }
    }
    val head: LiveData<Bitmap> = MediatorLiveData<Bitmap>().apply {
        addSource(user) { value = it.head }
    }
    /**
     * Starts as an empty string and is never written inside this class.
     */
    val version: MutableLiveData<String> = MutableLiveData("")

    /**
     * Disconnects the band first and then signs the user out, one after the other in the caller's
     * coroutine.
     */
    suspend fun logout() {
        bandRepository.disconnect()
        userInfoRepository.signOut()
    }

    /**
     * Passes the repository's nullable AppVersion result through unchanged.
     */
    suspend fun isHasNewVersion(): AppVersion? {
        return appProviderRepository.isHasNewVersion()
    }
}
