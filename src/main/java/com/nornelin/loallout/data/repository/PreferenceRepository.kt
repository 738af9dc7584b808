/*
 * Keeps a few app settings in one SharedPreferences file and mirrors the token and phone in
 * LiveData. Construction starts loadLocal in GlobalScope, which restores the selected user ID, the
 * welcomed version name and the token. Callers can await initFinished before trusting those
 * values. Setters update the in-memory value and persist with apply(), which writes
 * asynchronously. Sex converts between the local enum and User.Sex.
 */
package com.nornelin.loallout.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.nornelin.loallout.BuildConfig
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.define.Preferences
import com.nornelin.rpc.User
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PreferenceRepository @Inject constructor (private val context: Context) {

    /**
     * Starts as soon as the repository is constructed; awaiting this Deferred ensures loadLocal
     * has filled selectedUserId, welcomedVersionName and token.
     */
    val initFinished: Deferred<Unit> = GlobalScope.async {
        loadLocal()
        Log.i(TAG, "初始化完成")
    }

    private val _phone: MutableLiveData<String> = MutableLiveData()
    val phoneLive = _phone
    /**
     * Read from the file on every access, so it reflects setPhone even though loadLocal never
     * fills phoneLive.
     */
    val phone: String get() = context.getSharedPreferences(PREFERENCE_FILE_KEY, 0).getString("phone", "") ?: ""

    private val _token: MutableLiveData<String> = MutableLiveData()
    val token get() = _token
    var welcomedVersionName: String = ""

    /**
     * The setter stores the value before updating the field, and loadLocal also goes through it,
     * so loading writes the stored ID back.
     */
    @set:Synchronized
    var selectedUserId: Int = UserInfo.ID_UNSELECT
        set(value) {
            val preferences = context.getSharedPreferences(PREFERENCE_FILE_KEY, 0)
            val editor = preferences.edit()
            editor.putInt(KEY_SELECTED_USER_ID, value)
            editor.apply()
            field = value
        }


    fun saveVersionName() {
        Log.d(TAG, "保存版本号 1.2.2")
        welcomedVersionName = BuildConfig.VERSION_NAME
        context.getSharedPreferences(PREFERENCE_FILE_KEY, 0).edit().apply {
            putString(Preferences.WELCOMED_VERSION_NAME, welcomedVersionName)
            apply()
        }
    }

    fun setPhone(phone: String) {
        Log.d(TAG, "保存手机号")
        // Assigning value directly means this must be called on the main thread.
        _phone.value = phone
        context.getSharedPreferences(PREFERENCE_FILE_KEY, 0).edit().apply {
            putString("phone", phone)
            apply()
        }
    }



    fun setToken(token: String) {
        Log.d(TAG, "保存Token")
        _token.value = token
        context.getSharedPreferences(PREFERENCE_FILE_KEY, 0).edit().apply {
            putString("token", token)
            apply()
        }
    }

    /**
     * Picks the SharedPreferences getter from the reified type. ByteArray is stored as Base64
     * text, and a missing or blank entry yields an empty array. Any other type throws.
     */
    private suspend inline fun <reified T> loadFromPreferencesOne(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T
    ) = withContext(Dispatchers.IO) {
        when (T::class) {
            Int::class -> preferences.getInt(key, defaultValue as Int) as T
            Long::class -> preferences.getLong(key, defaultValue as Long) as T
            String::class -> preferences.getString(key, defaultValue as String) as T
            ByteArray::class -> {
                val encoded = preferences.getString(key, "")
                if (encoded.isNullOrBlank()) ByteArray(0) as T
                else Base64.decode(encoded, Base64.DEFAULT) as T
            }
            else -> throw Exception("不支持类型：${T::class.java.simpleName}")
        }
    }

    /**
     * Runs on Main because it assigns LiveData values directly. When no ID is stored, the selected
     * user becomes UserInfo.ID_ONLINE, not the initial ID_UNSELECT.
     */
    suspend fun loadLocal(): Unit = withContext(Dispatchers.Main) {
        val preferences = context.getSharedPreferences(PREFERENCE_FILE_KEY, 0)

        selectedUserId = loadFromPreferencesOne(preferences, KEY_SELECTED_USER_ID, UserInfo.ID_ONLINE)
        Log.i(TAG, "读取选择的用户ID [${selectedUserId}]")

        welcomedVersionName = loadFromPreferencesOne(preferences, Preferences.WELCOMED_VERSION_NAME, "")

        _token.value = loadFromPreferencesOne(preferences, "token", "")
        Log.i(TAG, "读取TOKEN")
    }

    enum class Sex {
        Male, Female;

        companion object {
            @Throws(Exception::class)
            fun User.Sex.toSex(): Sex = when (this) {
                User.Sex.Male -> Male
                User.Sex.Female -> Female
                else -> throw Exception("错误性别 $this")
            }

            fun Sex.toSex(): User.Sex = when (this) {
                Male -> User.Sex.Male
                Female -> User.Sex.Female
            }
        }

    }

    companion object {
        private const val TAG = "PreferenceRepository"
        /**
         * Every read and write opens this file name with mode 0, so they all share one store.
         */
        private const val PREFERENCE_FILE_KEY = "PreferenceRepositoryMain"
        private const val KEY_SELECTED_USER_ID = "KEY_SELECTED_USER_ID"
    }
}
