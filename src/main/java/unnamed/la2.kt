// Written from its callers (ArticleListViewModel): kotlinx's combine(flow1, ..., flowN, transform)
// as the decompiled code builds it, new la2(arity, flows, transform): arity is the transform's
// (N values and the continuation). Once every flow has a value, each new value of any of them
// emits transform(latest values in order).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class la2(private val arity: Int, private val flows: Array<Flow<*>>, private val transform: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(arity == flows.size + 1) { "la2: transform arity $arity for ${flows.size} flows" }
        combine(flows.asList()) { values -> callTransform(transform, values.asList()) }.collect(collector)
    }
}
