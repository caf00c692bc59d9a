/*
 * A background job and an article fetch for content notifications. When WorkManager runs the
 * worker, it switches to Dispatchers.IO and returns whatever syncContentNotifications produces.
 * fetchArticles turns OkHttp's callback API into a suspending call that can be cancelled, reads at
 * most 4 MiB of the body, and decodes one page of articles. It uses the shared client and Json
 * instance from the companion object. Its error messages are in English or Chinese, depending on
 * the current AppLanguage.
 */
package net.lorlavan.knee.data.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.api.Paginated
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import unnamed.LocaleSettings

class ContentNotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * The fetch below reads the stream with blocking calls, so all the work runs on the IO
     * dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) { syncContentNotifications(applicationContext) }

    internal suspend fun fetchArticles(): List<ArticleDto> {
        val request = Request.Builder()
            .url(System.getProperty("knee.reader.url", "https://reader.example").trimEnd('/') + "/api/articles?per_page=50&page=1")
            .header("Accept", "application/json")
            .build()
        val call = client.newCall(request)
        // Suspends until OkHttp calls back. If the coroutine is cancelled, the call is cancelled
        // too, and its pending callback then finds the continuation already done.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response) { _ -> response.close() }
                }
            })
        }
        // use closes the response on every exit, whether the method returns or throws.
        response.use {
            if (!response.isSuccessful) {
                throw IOException(
                    if (LocaleSettings.current().isEnglish) "Public literature is temporarily unavailable"
                    else "公开文献暂不可用"
                )
            }
            val responseBody = response.body
                ?: throw IOException(
                    if (LocaleSettings.current().isEnglish) "Public literature response is empty"
                    else "公开文献响应为空"
                )
            // The response is limited to 4 MiB, both by its declared length and by the bytes actually read.
            if (responseBody.contentLength() > 4194304L) {
                throw IOException(
                    if (LocaleSettings.current().isEnglish) "Public literature response is too large"
                    else "公开文献响应过大"
                )
            }
            // contentLength() is -1 when the length is unknown, so such bodies pass the first
            // check and are limited only by this loop.
            val buffer = ByteArrayOutputStream()
            responseBody.byteStream().use { input ->
                val chunk = ByteArray(16384)
                while (true) {
                    // Checks between chunks let a cancelled job stop a long read. The
                    // CancellationException still closes the stream and the response through use.
                    currentCoroutineContext().ensureActive()
                    val read = input.read(chunk)
                    if (read < 0) break
                    // The check runs before writing, so the buffer never goes over the limit. For
                    // example, 4,194,000 bytes held plus 16,384 read gives 4,210,384, which is
                    // more than 4,194,304, so it throws.
                    if (buffer.size() + read > 4194304) {
                        throw IOException(
                            if (LocaleSettings.current().isEnglish) "Public literature response is too large"
                            else "公开文献响应过大"
                        )
                    }
                    buffer.write(chunk, 0, read)
                }
            }
            val bodyText = buffer.toString(Charsets.UTF_8.name())
            // Only the first page's items are returned. Malformed JSON or a missing required field
            // throws instead of giving an empty list.
            return json.decodeFromString<Paginated<ArticleDto>>(bodyText).items
        }
    }

    companion object {
        /**
         * A single client built once for the class. The 20-second call timeout limits the whole
         * call, reading the body included.
         */
        private val client = ReaderServices.httpClient {
            callTimeout(20, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(45, TimeUnit.SECONDS)
        }
        /**
         * Fields in the response that ArticleDto does not declare are skipped instead of failing
         * the decode.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }
}
