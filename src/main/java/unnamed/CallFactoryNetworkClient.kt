/*
 * Wraps an HttpClient to run one request inside a coroutine. The call is enqueued, and the
 * coroutine suspends until the callback resumes it with a response, which the caller's block then
 * reads.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

@JvmInline
value class CallFactoryNetworkClient(
    val callFactory: HttpClient,
) {
    suspend fun <T> execute(
        请求: HttpRequest,
        block: suspend (HttpResponse) -> T
    ): T {
        val request = 请求
        val call = HttpCall(callFactory, request)
        // Enqueue the call and suspend until its callback resumes the continuation
        val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            // The same callback is also the cancellation handler, so it is invoked if the
            // coroutine is cancelled while waiting.
            continuation.invokeOnCancellation(callback)
        }
        // The use call closes the response after the block returns or throws.
        return response.use { block(it) }
    }
}
