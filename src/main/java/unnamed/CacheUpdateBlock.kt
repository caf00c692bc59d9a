/*
 * Runs one registration as a coroutine body. invoke starts run on the given completion, and run
 * reports its outcome only through owner's state flow, clearing isLoading on success and on
 * failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** ViewModelTask's register step (its default kind): AuthRepository.register, then the form succeeds or shows the error. */
class CacheUpdateBlock(
    private val owner: CacheHost,
    completion: Continuation<*>?,
    private val client: CacheHost,
    private val username: String,
    private val password: String,
    private val displayName: String,
    private val hospital: String?,
    private val phone: String?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    /**
     * This runs run on the caller's thread until it first suspends, then returns
     * COROUTINE_SUSPENDED, or returns run's result if it finishes at once.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        // runCatching turns any thrown Throwable into e, so a failing register lands in the state
        // rather than escaping.
        val e = runCatching { client.authRepository.register(username, password, displayName, hospital, phone) }.exceptionOrNull()
        if (e == null) owner.state.update { it.copy(isLoading = false, formSucceeded = true) }
        else owner.state.update { it.copy(isLoading = false, error = CacheHost.errorMessage(owner, e)) }
    }
}
