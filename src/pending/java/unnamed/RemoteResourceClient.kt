package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lorlavan.knee.data.livingreference.BookResource

class RemoteResourceClient(baseUrl: String) {

    private val client: x15

    init {
        val interceptor = RequestInterceptor()
        val builder = w15()
        builder.k = null
        builder.j = rb0.p
        builder.h = false
        builder.i = false
        builder.c.add(interceptor)
        builder.x = au7.b(20L)
        builder.a(45L)
        builder.w = au7.b(60L)
        client = x15(builder)
    }

    /**
     * Trailing slashes are trimmed, so paths should start with '/'. For example, "base/" plus
     * "/books" gives "base/books".
     */
    private val baseUrl = baseUrl.trimEnd('/')

    suspend fun fetchResource(
        path: String,
        previousETag: String?,
        authToken: String?,
    ): ResourceResult? {
        val url = "$baseUrl$path"

        val request = m30(6).apply {
            y(url)
            t("Accept", "application/json")
            t("X-Client-Platform", "android")
            t("X-Client-Version", "2.1.0")
            t("X-Client-Build", "66")
            // A null or blank ETag or token sends no header.
            if (previousETag != null && !previousETag.isBlank()) {
                t("If-None-Match", previousETag)
            }
            if (authToken != null && !authToken.isBlank()) {
                t("Authorization", "Bearer $authToken")
            }
        }.l()

        val httpCall = y76(client, request)
        // Cancelling the coroutine also cancels the HTTP call.
        val response = suspendCancellableCoroutine<le6> { continuation ->
            continuation.invokeOnCancellation { httpCall.cancel() }
            httpCall.d(ResumeCallback(continuation))
        }

        // use closes the response on every path, including the early 304 return.
        return response.use {
            // A 304 reuses the caller's copy, and its body is never read.
            if (response.o == 304) {
                return unnamed.NotModified
            }
            // Any other non-success status throws with its code.
            if (!response.k()) {
                throw HttpStatusException(response.o)
            }

            val body = response.r
                ?: throw IOException(if (LocaleSettings.current().isEnglish()) "Empty response body" else "内容响应为空")

            // This rejects early; the read loop enforces the same limit independently.
            if (body.a() > MAX_RESPONSE_BYTES) {
                throw IOException(if (LocaleSettings.current().isEnglish()) "Response too large" else "内容过大")
            }

            val output = ByteArrayOutputStream()
            body.Y().f0().use { input ->
                val buffer = ByteArray(16 * 1024)
                while (true) {
                    // Lets cancellation stop the download between chunks.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    // Throws before writing, so the buffer never exceeds the limit.
                    if (output.size() + read > MAX_RESPONSE_BYTES) {
                        throw IOException(if (LocaleSettings.current().isEnglish()) "Response too large" else "内容过大")
                    }
                    output.write(buffer, 0, read)
                }
            }
            val bodyText = output.toString("UTF-8")

            val etag = response.b("ETag")

            unnamed.Fetched(BookResource(bodyText, etag))
        }
    }

    companion object {
        /**
         * 24 × 1024 × 1024 = 25,165,824 bytes.
         */
        private const val MAX_RESPONSE_BYTES = 24 * 1024 * 1024
    }
}
