package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A SuspendStep that stands for a `suspend () -> Any?` (the compiled form: invoke takes the
 * continuation), as ServiceFactory2 hands DeleteAccountCoroutine, CredentialsSource and
 * SyncUserCacheJob to SourceCollector. execute runs it from Kotlin.
 */
suspend fun SuspendStep.execute(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

/** The other side: a Kotlin class answering SuspendStep.invoke(continuation) with its suspend body. */
@Suppress("UNCHECKED_CAST")
fun startStep(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
