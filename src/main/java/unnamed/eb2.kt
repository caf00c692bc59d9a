// Written from its callers (ArticleListViewModel): kotlinx's combine(flow, flow2, transform) as the
// decompiled code builds it, new eb2(flow, flow2, transform, kind). Kind 0 is combine: once both
// flows have a value, every new value of either emits transform(latest1, latest2). The transform
// is the callers' suspend lambda object (a kotlin Function3 taking the continuation last).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class eb2(
    private val flow: Flow<*>,
    private val flow2: Flow<*>,
    private val transform: Any,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 0) { "eb2 kind $kind" }
        combine(flow, flow2) { a, b -> callTransform(transform, listOf(a, b)) }.collect(collector)
    }
}

/** Runs a decompiled suspend lambda (a FunctionN whose last argument is the continuation) on args. */
@Suppress("UNCHECKED_CAST")
internal suspend fun callTransform(transform: Any, args: List<Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        when (args.size) {
            1 -> (transform as Function2<Any?, Any?, Any?>)(args[0], cont)
            2 -> (transform as Function3<Any?, Any?, Any?, Any?>)(args[0], args[1], cont)
            3 -> (transform as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], cont)
            4 -> (transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], cont)
            5 -> (transform as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], cont)
            else -> throw IllegalArgumentException("transform of ${args.size} values")
        }
    }
