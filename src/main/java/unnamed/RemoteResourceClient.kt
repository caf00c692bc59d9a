/*
 * Fetches a JSON resource under a fixed base URL with OkHttp and returns NotModified for a 304, or
 * Fetched wrapping the UTF-8 body text and the ETag. The client is built once with no cache, no
 * cookies, no redirect following, a RequestInterceptor and fixed timeouts. Each fetch adds client
 * headers plus optional conditional and bearer headers, then suspends on an enqueued call. It then
 * reads the body in chunks capped at MAX_RESPONSE_BYTES.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lorlavan.knee.data.livingreference.BookResource
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class RemoteResourceClient(baseUrl: String) {

    private val client: OkHttpClient

    init {
        val interceptor = RequestInterceptor()
        val builder = OkHttpClient.Builder()
        builder.cache(null)
        builder.cookieJar(CookieJar.NO_COOKIES)
        // With redirects off, a 3xx other than 304 reaches fetch as a non-successful status and
        // raises HttpStatusException.
        builder.followRedirects(false)
        builder.followSslRedirects(false)
        builder.addInterceptor(interceptor)
        builder.connectTimeout(20L, TimeUnit.SECONDS)
        builder.callTimeout(45L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        client = builder.build()
    }

    /**
     * Trailing slashes are stripped so that a path starting with a slash joins cleanly: base "x/"
     * with path "/a" gives "x/a".
     */
    private val baseUrl = baseUrl.trimEnd('/')

    suspend fun fetch(
        path: String,
        previousETag: String?,
        authToken: String?,
    ): ResourceResult {
        val url = "$baseUrl$path"

        val request = Request.Builder().apply {
            url(url)
            header("Accept", "application/json")
            header("X-Client-Platform", "android")
            header("X-Client-Version", "2.1.0")
            header("X-Client-Build", "66")
            // A blank ETag or token is treated like null, and the header is omitted.
            if (previousETag != null && !previousETag.isBlank()) {
                header("If-None-Match", previousETag)
            }
            if (authToken != null && !authToken.isBlank()) {
                header("Authorization", "Bearer $authToken")
            }
        }.build()

        val httpCall = client.newCall(request)
        // Cancelling the waiting coroutine also cancels the underlying call through
        // invokeOnCancellation.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { httpCall.cancel() }
            httpCall.enqueue(ResumeCallback(continuation))
        }

        // use closes the response on every exit, including the early NotModified return and each
        // thrown exception.
        return response.use {
            // Checked before isSuccessful because 304 lies outside 200..299 and would otherwise
            // throw.
            if (response.code == 304) {
                return unnamed.NotModified
            }
            if (!response.isSuccessful) {
                throw HttpStatusException(response.code)
            }

            val body = response.body
                ?: throw IOException(if (LocaleSettings.current().isEnglish()) "Empty response body" else "内容响应为空")

            // contentLength is -1 when the length is unknown, so this only rejects bodies declared
            // oversize; the read loop enforces the cap.
            if (body.contentLength() > MAX_RESPONSE_BYTES) {
                throw IOException(if (LocaleSettings.current().isEnglish()) "Response too large" else "内容过大")
            }

            val output = ByteArrayOutputStream()
            body.byteStream().use { input ->
                val buffer = ByteArray(16 * 1024)
                while (true) {
                    // Checked between chunks so that a cancelled coroutine stops reading early.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    // A body of exactly 24 MiB is accepted; one more byte throws.
                    if (output.size() + read > MAX_RESPONSE_BYTES) {
                        throw IOException(if (LocaleSettings.current().isEnglish()) "Response too large" else "内容过大")
                    }
                    output.write(buffer, 0, read)
                }
            }
            val bodyText = output.toString("UTF-8")

            // Null when the server sends no ETag, and passed on to BookResource as null.
            val etag = response.header("ETag")

            unnamed.Fetched(BookResource(bodyText, etag))
        }
    }

    companion object {
        private const val MAX_RESPONSE_BYTES = 24 * 1024 * 1024
    }
}
