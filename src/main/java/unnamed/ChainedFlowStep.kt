/*
 * Flow whose collect behaviour depends on kind. Kind 0 collects a SourceFlow through a
 * CollectorWrapper, and kind 1 emits value once. Kind 2 runs value as a suspend block with a
 * FlowEmitter bound to the collecting coroutine's context. Any other kind treats value as an array
 * of flows and combines them through assemblePoints2.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.coroutineContext

class ChainedFlowStep(
    val kind: Int,
    val value: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (value as SourceFlow).collect(CollectorWrapper(collector, 2))
            1 -> collector.emit(value)
            2 -> {
                val emitter = FlowEmitter(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (value as suspend (FlowEmitter) -> Unit)(emitter)
                } finally {
                    // Closes the emitter even when the block throws or is cancelled.
                    emitter.close()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = value as Array<Flow<Any?>>
                assemblePoints2(collector, FlowMergeLambda(15, flows), FlowSeed(3, null), flows)
            }
        }
    }
}
