// Written for the compiled suspend lambdas (LivingReferenceCoroutine and the classes written from it)
// that call a suspend function with their own continuation, as the decompiled code does.
@file:JvmName("SuspendBridge")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs block with cont as its completion: the block's result, or COROUTINE_SUSPENDED when it
 * suspended (cont is then resumed with the result).
 */
fun <T> callSuspend(cont: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<T>)
