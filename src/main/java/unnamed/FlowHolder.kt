package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The current back-stack entry as a flow (currentBackStackEntryFlow): the last entry of each back stack the source emits. */
class FlowHolder(private val backStack: Flow<List<*>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        backStack.collect { collector.emit(it.lastOrNull()) }
    }
}
