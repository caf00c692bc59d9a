package unnamed

import okhttp3.Request
import unnamed.RangeHttpClient as HttpEngine

import android.os.Bundle

import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Serves a fixed request as a seekable byte source. The first GET result is cached and backs
 * openStream and length. fetch runs on Dispatchers.IO, opens a stream at a given offset and keeps
 * it in buffer, reusing that stream when the target lies a short way ahead. offset plus the
 * stream's bytesRead tracks the current position, and close releases the open stream.
 */
class RangeHttpSource(
    private val request: Request,
    private val engine: HttpEngine
) : HttpSource {
    private lateinit var _headResponse: Outcome
    private var buffer: Buffer2? = null
    /**
     * Byte position at which the current buffer's stream began, or 0 when it was opened without a
     * start.
     */
    private var offset: Long = 0
    
    override fun request(): Request = request

    override suspend fun openStream(): Outcome {
        val head = loadHeadResponse()
        return when (head) {
            is Success -> {
                head.value as HeadWrapper
                throw NullPointerException()
            }
            is Failure -> Failure(head.error)
        }
    }

    override suspend fun length(): Outcome {
        val head = loadHeadResponse()
        return when (head) {
            is Success -> {
                head.value as HeadWrapper
                val properties = PropertyBag()
                properties.remove("mediaType")
                throw NullPointerException()
            }
            is Failure -> Failure(head.error)
        }
    }

    private suspend fun loadHeadResponse(): Outcome {
        // Only the first call goes to the network. Later calls return the stored outcome,
        // including a stored failure.
        if (::_headResponse.isInitialized) return _headResponse
        val v = fetchResponse(
            engine,
            HttpRequest(
                request,
                HttpMethod.GET,
                emptyMap(),
                Bundle()
            )
        )
        // A failed fetch is wrapped in ResponseWrapperError. Its error must be an HttpError, or
        // the cast throws ClassCastException.
        _headResponse = when (v) {
            is Success -> Success(v.value)
            is Failure -> Failure(ResponseWrapperError(v.error as HttpError))
            
        }
        return _headResponse
    }

    override fun close() {
        buffer?.close()
    }

    override suspend fun fetch(range: Range): Outcome {
        return withContext(Dispatchers.IO) {
            fetchRange(range.start)
        }
    }

    private suspend fun fetchRange(start: Long?): Outcome {
        val stream = buffer
        // Reuse the open stream when the wanted position lies a short way ahead of it
        if (start != null && stream != null) {
            try {
                // Distance from the current position to the target. With offset 1000, 200 bytes
                // read and start 1500, n is 300, so the stream skips 300 bytes and is returned. A
                // negative n, or one of 8192 or more, leads to a new request.
                val n = start - (offset + stream.bytesRead)
                if (n in (0L..<8192L)) {
                    stream.skip(n)
                    return Success(stream)
                }
            } catch (e: Exception) {
                // A failed skip is only recorded and then falls through to a fresh request.
                ErrorLog.record()
            }
        }
        try {
            this.buffer?.close()
        } catch (e: Exception) {
            ErrorLog.record()
        }
        val builder = HttpRequestBuilder(request, HttpMethod.GET, LinkedHashMap<String, List<String>>(), Bundle())
        if (start != null) {
            val range = Range(start, -1L)
            val first = if (range.start < 0L) 0L else range.start
            val prefix = "$first-"
            val last = range.end
            // The end is always -1 here, so the header is open-ended. Start 1000 gives
            // bytes=1000-, and a negative start is clamped to bytes=0-.
            builder.headers["Range"] = mutableListOf("bytes=" + (if (last >= first) prefix + last else prefix))
        }
        val v: Outcome = when (val baseV = engine.execute(builder.build())) {
            is Success -> Success(baseV.value)
            is Failure -> Failure(ResponseWrapperError(baseV.error as HttpError))
            
        }
        val rv: Outcome = when (v) {
            is Success -> {
                val response = v.value as HttpResponse
                if (start != null) {
                    throw NullPointerException()
                }
                Success(response)
            }
            is Failure -> Failure(v.error)
        }
        val okv: Outcome = when (rv) {
            is Success -> {
                Success(Buffer2((rv.value as HttpResponse).body?.byteStream(), 0L))
            }
            is Failure -> Failure(rv.error)
        }
        when (okv) {
            is Success -> {
                buffer = okv.value as Buffer2
                offset = start ?: 0L
            }
            is Failure -> {}
        }
        return okv
    }

}
