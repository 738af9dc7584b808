/*
 * Runs HeartRateUploadClient against an OkHttp MockWebServer WebSocket and checks the frame it
 * sends and that it closes once the connection flag drops. The server listener gunzips each binary
 * frame into a queue and counts down a latch when the client closes, so the test thread waits on
 * both with timeouts.
 */
package com.nornelin.loallout

import androidx.lifecycle.MutableLiveData
import com.nornelin.loallout.data.HeartRateUploadClient
import com.nornelin.loallout.data.entity.UserInfo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeartRateUploadClientTest {
    @Test
    fun heartRateUploadSendsGzipJsonFrame() {
        val frames = LinkedBlockingQueue<String>()
        val closed = CountDownLatch(1)
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // Frames are expected gzip-compressed; Kotlin's reader() decodes the result as
                // UTF-8.
                frames.add(GZIPInputStream(bytes.toByteArray().inputStream()).reader().readText())
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the close finishes the handshake from the server side.
                webSocket.close(code, null)
                closed.countDown()
            }
        }))
        val connected = MutableLiveData(true)
        val client = HeartRateUploadClient("ws://${server.hostName}:${server.port}/", MutableLiveData(75), MutableLiveData(3),
            MutableLiveData("CL831-0000042"), MutableLiveData(UserInfo.newInstance()), connected, Dispatchers.IO)
        val run = CoroutineScope(Dispatchers.IO).async { client.run() }
        // sn 42 is the number at the end of the serial, pw is the 3 given and hr the 75 reading.
        assertEquals("""[{"sn":42,"pw":3,"hr":75}]""", frames.poll(10, TimeUnit.SECONDS))
        // Dropping the flag must end run(); await throws a timeout if it has not ended within five
        // seconds.
        connected.value = false
        runBlocking { withTimeout(5000) { run.await() } }
        assertTrue(closed.await(5, TimeUnit.SECONDS))
        server.shutdown()
    }
}
