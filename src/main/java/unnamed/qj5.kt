package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Written from its caller (NoteSyncCoroutine label 3, which runs it through BlockingRunner.runBlocking): a decompiled
 * suspend lambda (deferred, completion, kind) that waits for the deferred and returns its value.
 */
class qj5(private val deferred: Deferred<*>, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { deferred.await() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
