/*
 * Bridges an OkHttp callback to a suspended coroutine, resuming it with the IOException or the
 * response only while it is still active.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Resumes a suspended caller with the outcome of an OkHttp call. */
class ResumeCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Closes responses that no active caller will receive.
        if (continuation.isActive) continuation.resume(response) else response.close()
    }
}
