/*
 * Loads and holds the app's user records as three LiveData values: the record fetched from the
 * server, the user currently selected, and the main user the rest of the app reads. Loading starts
 * as soon as the repository is constructed. It waits for the server and preference repositories
 * and then runs loadMainUser. loadMainUser first queries the server, and the outcome sets
 * appDataRepository.userType (LoalLout or Local). That mode then decides which records become the
 * main and selected users. The selection is persisted as preferenceRepository.selectedUserId:
 * UserInfo.ID_ONLINE maps to the in-memory server record, and other ids are looked up through
 * userInfoDao.
 */
package com.nornelin.loallout.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nornelin.loallout.R
import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.rpc.User
import com.nornelin.rpc.UserType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.grpc.Status
import io.grpc.StatusException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 用户数据仓库
 */
@Suppress("RemoveExplicitTypeArguments")
class UserInfoRepository @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
    private val serverRepository: ServerRepository,
    private val userInfoDao: UserInfoDao,
    private val appDataRepository: AppDataRepository,
    private val context: Context,
    ) {
    /**
     * 来自在线服务器的用户数据
     */
    private val userInfoOnline: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>(UserInfo.newInstance().apply { id = UserInfo.ID_ONLINE })

    /**
     * 当前选择的用户
     */
    val userSelected = MutableLiveData<UserInfo>(userInfoOnline.value)
    /**
     * app主体使用的用户信息
     */
    val userMain = MutableLiveData<UserInfo>(UserInfo.newInstance().apply { id = UserInfo.ID_UNSELECT  })

    /**
     * One Toast is created on first use and reused, and each error path sets its text before
     * showing it.
     */
    private val toast by lazy { Toast.makeText(context,"",Toast.LENGTH_SHORT) }

    /**
     * 初始化结果
     */
    val initFinished: Deferred<Exception?> = GlobalScope.async(Dispatchers.Main) {
        // Starts eagerly on the main dispatcher at construction, and returns the failure instead
        // of throwing it, so awaiting callers receive null on success or the exception.
        try {
            initAll()
            return@async null
        }catch (e:Exception){
            Log.i(TAG, "初始化失败: ${e.stackTrace}")
            return@async e
        }
    }

    /**
     * 初始化
     */
    private suspend fun initAll() {
        // Both repositories must be ready first, because loading reads selectedUserId and phone
        // and calls the server.
        serverRepository.initFinished.await()
        preferenceRepository.initFinished.await()
        try {
            // Every exception from loadMainUser is swallowed here, including a rethrown
            // UNAUTHENTICATED status, so initFinished then still resolves to null.
            loadMainUser()
        }catch (e:Exception){
            // 加载失败时忽略，仍视为初始化完成
        }
        Log.i(TAG, "初始化完成")
    }

    /**
     * 现在选择的用户
     */
    private suspend fun getSelected():UserInfo{
        // ID_ONLINE resolves to the in-memory server record; any other id goes to the DAO without
        // a phone filter and throws if no row exists.
        val id = preferenceRepository.selectedUserId
        if (id==UserInfo.ID_ONLINE) return userInfoOnline.value!!
        return userInfoDao.load(id)?:throw Exception("用户[$id]不存在")
    }

    /**
     * 刷新数据
     */
    suspend fun flushData(){
       // Setting a LiveData value must happen on the main thread, so this must be called from the
       // main dispatcher.
       userSelected.value = getSelected()
        // In Local mode the main user follows the selection, in LoalLout mode it is always the
        // server record, and any other type leaves userMain unchanged.
        when(appDataRepository.userType){
            UserType.Local ->userMain.value = userSelected.value
            UserType.LoalLout ->userMain.value =userInfoOnline.value
            else -> {}
        }
    }

    /**
     * 选择一个用户
     */
    suspend fun selectUser(userInfo: UserInfo) {
        // The id is stored before the lookup, so an unknown id throws after the preference has
        // already changed.
        preferenceRepository.selectedUserId = userInfo.id
        val user = getUser(userInfo.id) ?: throw Exception("用户不存在")
        userSelected.value = user
        // Only Local mode makes the newly selected user the main user.
        when(appDataRepository.userType){
            UserType.Local ->userMain.value = user
            else -> {}
        }
        Log.i(TAG, "选择用户[${userSelected.value!!.name}]")
    }
    /**
     * 在线加载
     */
    private suspend fun loadOnLine() {
        // Builds a fresh record under ID_ONLINE from the server reply; birthday is widened to Long
        // before multiplying by 1000 so that, for example, 2,000,000,000 does not overflow Int.
        val reply = serverRepository.userInfoMainQuery()
        val me = UserInfo(
            UserInfo.ID_ONLINE, name = reply.name,
            weightG = reply.weight, birthDay = reply.birthday.toLong() * 1000,
            heightMM = reply.height,
            sex = when (reply.sex) {
                // Every sex value other than Female, including unrecognised ones, maps to Male.
                User.Sex.Female -> UserInfo.Sex.Female
                else -> UserInfo.Sex.Male
            }, image = ByteArray(0),
            imageHeight = 0,
            imageWidth = 0,
            imageUrl = reply.imageUrl,
            rhr = reply.rhr,
            updateAt = System.currentTimeMillis(),
            phone = "",
            masterUserPhone = preferenceRepository.phone
        )
        // The previous record's head and phone are carried over, so a refresh keeps the current
        // avatar and overrides the phone set above.
        userInfoOnline.value?.apply {
            me.head = head
            me.phone = this.phone
            // LiveData writes need the main thread. The value is set once right away and again
            // after the avatar download, so observers see two updates.
            withContext(Dispatchers.Main){
                userInfoOnline.value = me
                if (me.imageUrl != this@apply.imageUrl || me.image.isEmpty())
                {
                    Log.i(TAG, "更新头像")
                    me.head= loadImageFromUrl(me.imageUrl)
                    userInfoOnline.value = me
                }
            }
        }

        // This stored copy is what loadUserOnlineCache reads back when the server cannot be
        // reached.
        userInfoDao.add(me)
    }

    /**
     * 加载当前用户
     */
    suspend fun loadMainUser() {
         // This call sets appDataRepository.userType, which both when blocks below branch on.
         loadBaseUserInfoOnline()
        Log.i(TAG, "加载用户类型：${appDataRepository.userType}")
        withContext(Dispatchers.Main){
            // LoalLout mode calls loadOnLine a second time inside loadMainUserTypeLoallout; any
            // other or null type yields a blank new user.
            userMain.value = when (appDataRepository.userType) {
                UserType.LoalLout -> loadMainUserTypeLoallout()
                UserType.Local -> loadMainUserTypeLocal()
                else -> UserInfo.newInstance()
            }
            // For both known modes the selected user comes from the stored preference; otherwise
            // it mirrors the main user.
            userSelected.value =  when (appDataRepository.userType) {
                UserType.LoalLout,UserType.Local -> getSelected()
                else -> {userMain.value }
            }
        }
        Log.i(TAG, "loadMainUser: 主用户：${userMain.value?.id}")
        Log.i(TAG, "loadMainUser: 已选择用户：${this.userSelected.value?.id}")
    }

    /**
     * 从在线服务器加载基本用户数据
     */
    private suspend fun loadBaseUserInfoOnline() {
        try {
            loadOnLine()
            // The mode becomes LoalLout only if loadOnLine completes without throwing.
            appDataRepository.userType = UserType.LoalLout
        }catch (e: StatusException) {
            when (e.status.code) {
                Status.Code.PERMISSION_DENIED -> {
                    // A permission denial switches the app to Local mode.
                    appDataRepository.userType = UserType.Local
                }
                Status.Code.DEADLINE_EXCEEDED -> {
                    // On a timeout or an unavailable server, a toast is shown and the cached
                    // server record is used instead.
                    toast.setText(R.string.error_api_timeout)
                    toast.show()
                    loadUserOnlineCache()
                }
                // Only this status propagates to the caller of loadMainUser.
                Status.Code.UNAUTHENTICATED -> throw e
                Status.Code.UNAVAILABLE -> {
                    toast.setText(R.string.network_error)
                    toast.show()
                    loadUserOnlineCache()
                }
                else -> Log.e(TAG, "loadBaseUserInfoOnline: ",e )
            }
        }catch (e:Exception){
            // Non-gRPC failures are only logged, and userType keeps its previous value.
            Log.e(TAG, "loadBaseUserInfoOnline: ",e )
        }
    }
    private suspend fun loadUserOnlineCache(){
        // The mode switches to LoalLout only when a cached server record exists.
        userInfoDao.load(UserInfo.ID_ONLINE)?.let {
            userInfoOnline.value = it
            appDataRepository.userType = UserType.LoalLout
        }
    }

    /**
     * 加载在线用户
     */
    private suspend fun loadMainUserTypeLoallout():UserInfo {
        // The preference is read before any of the branches below rewrite it.
        val select = preferenceRepository.selectedUserId
        // If the in-memory record still has no name, the cached row is used first, so a failed
        // refresh still leaves the cached data.
        if (userInfoOnline.value!!.name =="") {
            Log.i(TAG, "loadMainUserTypeLoallout: 加载在线用户缓存")
            userInfoDao.load(UserInfo.ID_ONLINE)?.let { cached ->
                userInfoOnline.value = cached
            }
        }
        // A failed refresh only shows a toast, and the code carries on with whatever record is
        // already loaded.
        try { loadOnLine() }catch (e:Exception){ toast.setText(R.string.network_error);toast.show()}
        //未选择用户
        if (select == UserInfo.ID_UNSELECT) {
            Log.i(TAG, "未选择用户")
            preferenceRepository.selectedUserId = UserInfo.ID_ONLINE
            return userInfoOnline.value!!
        }
        //曾选择用户
        if (select < 0) {
            return userInfoOnline.value!!
        }
        //曾选择用户，且存在
        //曾选择用户，但不存在
        userInfoDao.load(select, preferenceRepository.phone)?.apply {
            Log.i(TAG, "曾选择过用户，且存在")
            preferenceRepository.selectedUserId = select
        }?: run{
            Log.i(TAG, "曾选择过用户，但不存在，使用在线用户")
            preferenceRepository.selectedUserId = UserInfo.ID_ONLINE
        }
            return userInfoOnline.value!!
    }

    suspend fun signOut() {
        // The server sign-out runs first, so if it throws nothing local is cleared. Afterwards the
        // mode is null, and the next loadMainUser starts from no mode.
        serverRepository.signOut()
        userInfoOnline.value?.let{
            userInfoDao.delete(it)
        }
        preferenceRepository.selectedUserId = UserInfo.ID_UNSELECT
        appDataRepository.userType = null
    }

    /**
     * 加载本地用户
     */
    private suspend fun loadMainUserTypeLocal()  :UserInfo{
        val id: Int = preferenceRepository.selectedUserId
        // Non-positive ids skip the DAO lookup and go straight to choosing or creating a local
        // user.
        if (id <= 0) {
            //未曾选择用户
            Log.i(TAG, "未曾选择用户")
            return initLocalUser()
        }
        //曾选择用户
        //曾选择用户，且存在
        return userInfoDao.load(id, preferenceRepository.phone)?.apply {
            Log.i(TAG, "曾选择过用户，且存在")
            // This return exits the whole function from inside apply, handing back the stored row.
            return this
        }?: run{
            //曾选择用户，但不存在
            Log.i(TAG, "未找到已选用户[$id]")
            return initLocalUser()
        }
    }
    /**
     * 初始化本地用户，未存在用户新建用户
     */
    private suspend fun initLocalUser():UserInfo {
        Log.i(TAG, "初始化本地用户")
        localUserList().let {
            Log.i(TAG, "loadLocalUser: 已储存用户[${it.size}]个")
            return  if (it.isNotEmpty()) {
                // The first stored user for the current phone becomes the selection and is
                // persisted.
                it[0].apply {
                    Log.i(TAG, "loadLocalUser: 选择新用户: $id")
                    preferenceRepository.selectedUserId = id
            }
        } else {
                UserInfo.newInstance().apply {
                    masterUserPhone = preferenceRepository.phone
                    // The row id returned by the DAO insert becomes the new user's id before it is
                    // persisted as the selection.
                    id = userInfoDao.add(this).toInt()
                    preferenceRepository.selectedUserId = id
                    Log.i(TAG, "loadLocalUser: 新建用户: $id")
                }
            }
        }
    }
    /**
     * Unlike loadMainUserTypeLocal, this lookup does not filter by phone, and it returns null for
     * a missing row.
     */
    suspend fun getUser( userId: Int):UserInfo?{
        if (userId == UserInfo.ID_ONLINE) return userInfoOnline.value!!
        return userInfoDao.load(userId)
    }


    /**
     * Emits again each time the DAO list for the phone changes. The mode is checked at emission
     * time, and in LoalLout mode the server record is placed at index 0.
     */
    fun userListLiveData(): LiveData<List<UserInfo>> = MediatorLiveData<List<UserInfo>>().apply {
        /**
         * 所有本地用户
         */
        addSource(userInfoDao.all(preferenceRepository.phone)) {
            if (appDataRepository.userType == UserType.LoalLout) {
                val users = it.toMutableList()
                users.add(0, userInfoOnline.value!!)
                value = users
            } else value = it
        }
    }
    private suspend fun localUserList() = userInfoDao.allList(preferenceRepository.phone)
    /**
     * Follows the same rule as userListLiveData but returns a single snapshot.
     */
    suspend fun userList():List<UserInfo>{
        val users = localUserList().toMutableList()
        if (appDataRepository.userType == UserType.LoalLout) {
            users.add(0, userInfoOnline.value!!)
        }
        return users
    }

    /**
     * Bridges Glide's callbacks to a coroutine: a failed load resumes with null and a successful
     * one resumes with the bitmap.
     */
    private suspend fun loadImageFromUrl(imageUrl: String): Bitmap? =
        suspendCoroutine { continuation ->
            Glide.with(context)
                .load(imageUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        continuation.resume(null)
                    }

                    // A clear alone does not resume the continuation.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        // toBitmap draws the drawable at its intrinsic size.
                        val bitmap = resource.toBitmap()
                        continuation.resume(bitmap)
                    }
                })
        }
    companion object {
        private const val TAG = "UserInfoRepository"
    }
}
