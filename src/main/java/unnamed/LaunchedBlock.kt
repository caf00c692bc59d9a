package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written for the decompiled suspend lambdas that callers launch through BlockingRunner.launch (the articles part's
 * feed and library blocks): launch calls invoke(scope, completion), which runs [run] as a coroutine.
 */
abstract class LaunchedBlock : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    abstract suspend fun run()
}
