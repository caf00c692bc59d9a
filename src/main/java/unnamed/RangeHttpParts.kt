// Written from their callers (RangeHttpSource, SuspendingContinuation4): Readium's HTTP resource parts (the HTTP
// client over OkHttp, its errors, the fetched response, the byte range and the counting stream) under the names
// those files use, with only the members they call.
package unnamed

import android.util.Log
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Readium's HttpRequest.Method. */
enum class HttpMethod { GET, HEAD, POST, PUT, DELETE }

/** An HTTP failure: the status of an answer that was not 2xx, or 0 with the cause when there was no answer. */
class HttpError(@JvmField val status: Int, @JvmField val cause: Throwable?) {
    override fun toString(): String = "HttpError(status=$status, cause=$cause)"
}

/** Readium's ReadError.Access: reading the resource failed over HTTP. */
class ResponseWrapperError(@JvmField val error: HttpError)

/** Readium's HttpFetchResponse: an answer and its whole body. */
class HeadWrapper(@JvmField val response: HttpResponse, @JvmField val body: ByteArray)

/** Readium's HttpClient over OkHttp (RangeHttpSource imports it as HttpEngine). */
class RangeHttpClient(private val client: OkHttpClient) {
    /** Sends the request: a 2xx answer is a Success with the response (its body still open), anything else a Failure with an HttpError. */
    suspend fun execute(request: HttpRequest): Outcome = withContext(Dispatchers.IO) {
        try {
            val response = client.newCall(request.request).execute()
            if (response.isSuccessful) {
                Success(HttpResponse(response))
            } else {
                response.close()
                Failure(HttpError(response.code, null))
            }
        } catch (e: IOException) {
            Failure(HttpError(0, e))
        }
    }
}

/** Readium's HttpClient.fetch: sends the request and reads the whole body of a 2xx answer. */
suspend fun fetchResponse(engine: RangeHttpClient, request: HttpRequest): Outcome =
    when (val sent = engine.execute(request)) {
        is Success -> {
            val response = sent.value as HttpResponse
            try {
                Success(HeadWrapper(response, withContext(Dispatchers.IO) { response.body?.bytes() ?: ByteArray(0) }))
            } catch (e: IOException) {
                Failure(HttpError(response.code, e))
            } finally {
                response.close()
            }
        }
        is Failure -> sent
    }

/** Readium's HTTP resource: its request, its stream and length, ranges fetched from it. */
interface HttpSource {
    fun request(): Request

    suspend fun openStream(): Outcome

    suspend fun length(): Outcome

    suspend fun fetch(range: Range): Outcome

    /** Readium's Resource.read() of the whole resource: the stream from its start. */
    suspend fun read(): Outcome = openStream()

    fun close()
}

/** A byte range from start to end, both included; an end below start leaves the range open. */
class Range(@JvmField val start: Long, @JvmField val end: Long)

/** Readium's Resource.Properties, being built: values by name. */
class PropertyBag : LinkedHashMap<String, Any?>()

/** A stream that counts the bytes read and skipped from it (Readium's CountingInputStream); without a stream it is empty. */
class Buffer2(private val input: InputStream?, @JvmField var bytesRead: Long) : InputStream() {
    override fun read(): Int {
        val b = input?.read() ?: -1
        if (b >= 0) bytesRead++
        return b
    }

    override fun skip(n: Long): Long {
        val skipped = input?.skip(n) ?: 0L
        bytesRead += skipped
        return skipped
    }

    override fun close() {
        input?.close()
    }
}

/** Notes an error that the caller gets past (a stream that could not be reused or closed). */
object ErrorLog {
    @JvmField var count = 0

    fun record() {
        count++
        Log.w("RangeHttpSource", "Ignored a stream error ($count so far)")
    }
}
