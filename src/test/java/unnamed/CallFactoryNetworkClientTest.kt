/*
 * Checks CallFactoryNetworkClient.execute against a raw ServerSocket bound to port 0 on loopback,
 * so no HTTP server library is involved. Each test starts a background thread that accepts exactly
 * one connection. In the first test that thread writes a fixed reply. In the second it only reads
 * until the client closes. Both build the client over a fresh OkHttpClient, and the shared helper
 * points the request at whatever port the OS picked.
 */
package unnamed

import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** CallFactoryNetworkClient.execute: a call's response reaches the block; cancelling the caller cancels the call. */
class CallFactoryNetworkClientTest {
    /**
     * The port comes from the socket the test just bound, so each test gets its own. The path is
     * never parsed by the socket thread.
     */
    private fun request(server: ServerSocket) =
        HttpRequest(Request.Builder().url("http://127.0.0.1:${server.localPort}/cover.png").build())

    @Test
    fun responseReachesTheBlock() {
        ServerSocket(0).use { server ->
            thread {
                server.accept().use { socket ->
                    socket.getInputStream().read(ByteArray(1024))
                    socket.getOutputStream().write("HTTP/1.1 201 Created\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
                }
            }
            val client = CallFactoryNetworkClient(HttpClient(OkHttpClient()))
            // withTimeout fails the test after 5 seconds instead of letting runBlocking hang. The
            // block turns the response into (code, body text), here (201, "ok").
            val result = runBlocking { withTimeout(5000) { client.execute(request(server)) { it.code to it.body.string() } } }
            assertEquals(201 to "ok", result)
        }
    }

    @Test
    fun cancellingTheCallerCancelsTheCall() {
        ServerSocket(0).use { server ->
            val closed = CountDownLatch(1)
            thread {
                server.accept().use { socket ->
                    // Never answers: the read returns -1 once the client gives the connection up.
                    val input = socket.getInputStream()
                    while (input.read() != -1) { }
                    closed.countDown()
                }
            }
            val client = CallFactoryNetworkClient(HttpClient(OkHttpClient()))
            runBlocking {
                // The call runs on Dispatchers.IO because the Thread.sleep below blocks
                // runBlocking's own thread. Without that, execute could not make progress before
                // the cancel.
                val job = launch(Dispatchers.IO, start = CoroutineStart.DEFAULT) { client.execute(request(server)) { it.code } }
                // Leaves time for the request to be sent. The server never answers, so execute is
                // still waiting when the job is cancelled.
                Thread.sleep(300)
                job.cancel()
                job.join()
                assertTrue(job.isCancelled)
            }
            // The latch is counted down only after the server's read loop sees end of stream. So
            // this shows the cancellation closed the socket, not just the coroutine.
            assertTrue("the connection was closed", closed.await(5, TimeUnit.SECONDS))
        }
    }
}
