/*
 * Wraps a gRPC coroutine stub for the app's server calls. On construction it waits for preferences
 * to load, opens a channel to the server URL resource and attaches the stored token as a "token"
 * header. Each call goes through getApi, which adds a 3-second deadline, and most calls switch to
 * the IO dispatcher and log the reply. setToken saves a new token and rewraps the plain stub.
 * Callers must await initFinished before any call, or the lateinit stubs throw.
 */
package com.nornelin.loallout.data.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData

import com.nornelin.loallout.R
import com.nornelin.rpc.ApiGrpcKt.ApiCoroutineStub
import com.nornelin.rpc.AuthSendCodeToPhoneRequest
import com.nornelin.rpc.DefaultRequest
import com.nornelin.rpc.EvaluateSubmitRequest
import com.nornelin.rpc.GetUserNameBySnRequest
import com.nornelin.rpc.Image
import com.nornelin.rpc.SignInReply
import com.nornelin.rpc.SignInRequest
import com.nornelin.rpc.SignOutRequest
import com.nornelin.rpc.UserInfoMainReply

import io.grpc.Deadline
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

import java.net.URL
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

//服务器操作
class ServerRepository @Inject constructor(private val preferenceRepository: PreferenceRepository, context: Context) {
    /**
     * The token-wrapped stub that getApi reads. Only setHeaderToken assigns it.
     */
    private lateinit var stub: ApiCoroutineStub
    /** The stub without a token header, which each new token wraps afresh. */
    private lateinit var plainStub: ApiCoroutineStub

    /** A class held at a gym; isShown: its begin dialog has been shown. */
    data class ClassInfo(val id: Long, val shopName: String, val className: String,
                         val userName: String, val beginTime: Long, var isShown: Boolean)

    /** Current classes by id. No RPC supplies them: holds what callers set, starts empty. */
    val classMap = MutableLiveData<HashMap<Long, ClassInfo>>(HashMap())

    /**
     * Starts at once in GlobalScope. It waits for preferences first so that the stored token
     * exists before the header is built.
     */
    val initFinished: Deferred<Unit> = GlobalScope.async {
        preferenceRepository.initFinished.await()
        initAPI(context.getString(R.string.server_url))
        Log.i(TAG,"API初始化完成")
    }

    private fun channel(urlStr: String): ManagedChannel {
        val url = URL(urlStr)
        val port = if (url.port == -1) url.defaultPort else url.port
        Log.d(TAG,"API地址: $urlStr")
        val builder = ManagedChannelBuilder.forAddress(url.host, port)
        // Only https turns on TLS. Every other protocol gets a plaintext connection.
        if (url.protocol == "https") {
            builder.useTransportSecurity()
        } else {
            builder.usePlaintext()
        }
        // gRPC runs its callbacks on the Default dispatcher's threads.
        return builder.executor(Dispatchers.Default.asExecutor()).build()
    }

    private suspend fun initAPI(urlStr: String) = withContext(Dispatchers.Default){
        plainStub = ApiCoroutineStub(this@ServerRepository.channel(urlStr))
        setHeaderToken(preferenceRepository.token.value)
    }

    /**
     * Each call gets a fresh deadline counted from this moment, so a reply slower than 3 seconds
     * fails with DEADLINE_EXCEEDED.
     */
    private fun getApi(): ApiCoroutineStub=stub.withDeadline(Deadline.after(3, TimeUnit.SECONDS))

    suspend fun authSendCodeToPhone(phone:String){
        val request = AuthSendCodeToPhoneRequest.newBuilder().setPhone(phone).build()
        getApi().authSendCodeToPhone(request).apply { Log.d(TAG, "发送登录验证码: $this") }
    }

    suspend fun signIn(name:String, password:String): SignInReply {
        return withContext(Dispatchers.IO) {
            Log.d(TAG, "请求登录")
            val request = SignInRequest.newBuilder().setName(name).setPassword(password).build()
            getApi().signIn(request).apply { Log.d(TAG, "登录: $this") }
        }
    }

    suspend fun signOut(): Int{
        return withContext(Dispatchers.IO) {
            Log.d(TAG, "请求登出")
            // Only the stored token is cleared here. The stub is not rewrapped, so the sign-out
            // request below still carries the old token header.
            withContext(Dispatchers.Main) { preferenceRepository.setToken("") }//先清除本地登录信息
            val request = SignOutRequest.newBuilder().build()
            // Log.d returns an Int, and that value becomes signOut's result.
            Log.d(TAG, "登出: ${getApi().signOut(request)}")
        }
    }

    suspend fun getVfPic(): Image {
        return withContext(Dispatchers.IO) {
            val request = DefaultRequest.newBuilder().build()
            // The byte count divided by 1000 is logged as Kb, so 25600 bytes shows as 25.6.
            getApi().getVfPic(request).apply { Log.d(TAG, "验证图片：$ext ${data.size()/1000f} Kb") }
        }
    }

    suspend fun userInfoMainQuery(): UserInfoMainReply {
        return withContext(Dispatchers.IO) {
            val request = DefaultRequest.newBuilder().build()
            getApi().userInfoMainQuery(request).apply { Log.d(TAG, "获取用户信息：$this") }
        }
    }

    suspend fun getUserNameBySn(snList:List<String>): Map<String, String> {
        return withContext(Dispatchers.IO) {
            val request = GetUserNameBySnRequest.newBuilder().addAllList(snList).build()
            // Returns only the reply's name map, keyed by the requested sn values.
            getApi().getUserNameBySn(request).apply { Log.d(TAG, "sn获取用户名：$this") }.nameMapMap
        }
    }

    suspend fun evaluateSubmit(feedback:String){
        withContext(Dispatchers.IO){
            val request = EvaluateSubmitRequest.newBuilder().setContent(feedback).build()
            getApi().evaluateSubmit(request).apply { Log.d(TAG, "提交反馈：$this") }
        }
    }

    private fun setHeaderToken(token: String?){
        val header = Metadata()
        // A null token is sent as an empty header value.
        header.put(Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER), token ?: "")
        // This wraps the plain stub, so every later call through stub sends this token alone.
        stub = MetadataUtils.attachHeaders(plainStub, header)
    }

    /**
     * Synchronized on this instance, so one call's preference write and stub swap finish before
     * another setToken begins. A null token is stored as an empty string.
     */
    @Synchronized fun setToken(token: String?){
        Log.d(TAG, "设置Token")
        preferenceRepository.setToken(token ?: "")
        setHeaderToken(token)
    }

    companion object{
        private const val TAG="ServerRepository"
    }
}
