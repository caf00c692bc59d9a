// Stand-in for kotlinx BuildersKt as the decompiled Java calls it: launch$default with its mask
// (bit 1: default context, bit 2: default start), withContext and runBlocking.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BlockingRunner {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> kotlin.Unit,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    @JvmStatic
    suspend fun <T> runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** launch as its Java caller passes it: the start first, then the context (bit 1: default start). */
    @JvmStatic
    fun startAsync(
        scope: CoroutineScope,
        start: CoroutineStart?,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> kotlin.Unit,
        defaults: Int
    ): Job = scope.launch(
        context ?: EmptyCoroutineContext,
        if (defaults and 1 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)
}
