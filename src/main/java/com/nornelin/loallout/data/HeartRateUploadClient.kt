/*
 * Streams a band's live readings to a WebSocket server: once the socket opens, a loop reads the
 * current serial, power and heart-rate LiveData values about once a second, packs them as
 * gzip-compressed JSON and sends each batch as a binary frame. run() opens the socket and suspends
 * on a private job. That job is cancelled when the band disconnects, the socket closes or the
 * socket fails, and its completion closes the socket. Changing the user's phone or name also
 * cancels the socket.
 */
package com.nornelin.loallout.data

import android.util.Log
import androidx.lifecycle.LiveData
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.utilities.GZIPUtils
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import io.swagger.client.infrastructure.Serializer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class HeartRateUploadClient(
    url:String,
    val heartRate: LiveData<Int>,
    val power: LiveData<Int>,
    val sn:LiveData<String>,
    val user:LiveData<UserInfo>,
    val isBandConnected:LiveData<Boolean>,
    private val superContext: CoroutineContext
):CoroutineScope{
    /**
     * Each of the connect, read and write phases gives up after 3 seconds.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3,TimeUnit.SECONDS)
        .connectTimeout(3,TimeUnit.SECONDS)
        .build()

    private val request = Request.Builder().get()
        .url(url)
        .build()

    private val job = Job(superContext[Job])
    /**
     * The own job, a child of superContext's job, is added so that cancelling it stops the send
     * loop and lets run() return, without cancelling superContext; cancelling superContext's job
     * cancels it too.
     */
    override val coroutineContext: CoroutineContext
        get() = superContext + job

    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The loop is launched in this scope, so it is a child of job and stops when job is
            // cancelled.
            launch(Dispatchers.IO) {
                while (job.isActive){
                    // A changed user identity only cancels the socket and leaves job running, so
                    // run() keeps waiting until onClosed or onFailure cancels job.
                    if (oldName != getName()){
                        webSocket.cancel()
                        break
                    }
                    if (isBandConnected.value != true){
                        job.cancel()
                        break
                    }
                    // The serial number comes from the part after a single dash: "AB-0042" gives
                    // 42. "ABC", "A-B-C" and "AB-x" all give 0, and only "AB-x" is logged.
                    val split = sn.value?.split("-") ?: listOf()
                    val number = if (split.size == 2) {
                        try {
                            split[1].toInt()
                        } catch (e: Exception) {
                            Log.e(Companion.TAG, "onOpen: ", e)
                            0
                        }
                    } else {
                        0
                    }
                    // Missing power or heart-rate values are sent as 0.
                    val list = listOf(
                        UploadData(
                            sn = number,
                            pw = power.value ?: 0,
                            hr = heartRate.value ?: 0
                        )
                    )
                    // A one-element list serializes as [{"sn":42,"pw":…,"hr":…}] before
                    // compression.
                    val buffer = ByteBuffer.wrap(GZIPUtils.compress(adapter.toJson(list)))
                    // send returns false when the frame is not enqueued; the loop only logs this
                    // and retries on the next tick.
                    if (!webSocket.send((buffer.toByteString()))){
                        Log.w(Companion.TAG, "发送心率失败")
                    }
                    delay(1000)
                }

            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
        }

        // Cancelling job here lets run() return.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.i(Companion.TAG, "onClosed")
            try {
                job.cancel()
            } catch (e: Exception) {
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.i(Companion.TAG, "onFailure")
            try {
                job.cancel()
            } catch (e: Exception) {
            }
        }
    }
    private var oldName = getName()
    /**
     * The identity is the phone number if it is non-blank, otherwise the name, otherwise "".
     */
    private fun getName() = user.value?.phone?.takeIf { it.isNotBlank() } ?: user.value?.name ?: ""

    private val adapter = Serializer.moshi.adapter<List<UploadData>>(Types.newParameterizedType(MutableList::class.java,UploadData::class.java))


    /**
     * Suspends until the job is cancelled by disconnect, close or failure; the socket is closed
     * when the job ends.
     */
    suspend fun run(){
        val webSocket = client.newWebSocket(request, webSocketListener)
        // The close handler is registered before join(), so the socket is closed with normal code
        // 1000 however job ends.
        job.invokeOnCompletion { webSocket.close(1000, null) }
        job.join()
    }

    /**
     * The short property names are the JSON keys the server receives.
     */
    @JsonClass(generateAdapter = true)
    data class UploadData(val sn:Int,val pw:Int,val hr:Int)
    companion object{
        private const val TAG = "HeartRateUploadClient"
    }
}
