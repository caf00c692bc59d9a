package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * OkHttp's coroutine bridge (ContinuationCallback) for the tree's HttpCall: resumes the waiting
 * coroutine with the call's response or failure; when the coroutine is cancelled it cancels the call.
 */
class ContinuationCallback(
    private val call: HttpCall,
    private val continuation: CancellableContinuation<HttpResponse>,
) : ResponseCallback, (Throwable?) -> kotlin.Unit {
    override fun onResponse(call: HttpCall, response: HttpResponse) = continuation.resume(response) { _ -> response.close() }

    override fun onFailure(call: HttpCall, e: IOException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
