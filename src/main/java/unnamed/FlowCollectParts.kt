// Stand-ins written from their caller FlowCollectLambda: only what it calls.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A state whose changes run as mutations (MutationRunner), observed through its value (state). */
class BlockingRunnerSource(initial: Any?) {
    @JvmField val state: MutableState2 = DefaultValueFactory.mutableStateOf(initial)
    @JvmField val mutator = MutationRunner()

    suspend fun run(priority: MutatePriority, block: suspend () -> kotlin.Unit) = mutator.f(priority, block)
}

/** Compose's MutatePriority under FlowCollectLambda's name. */
typealias RunPriority = MutatePriority

/** What FlowCollectLambda observes of a runner: kind 0, its value. */
class DataSourceStub(private val runner: BlockingRunnerSource, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 0) { "DataSourceStub kind $kind" }
        return runner.state.value
    }
}

/** The last value a distinct collector passed on (Kotlin's Ref.ObjectRef, NONE before the first). */
class PreviousValue {
    @JvmField var value: Any? = NONE

    companion object {
        @JvmField val NONE = Any()
    }
}

/**
 * FlowCollectLambda's collectors: kind 0 writes each value into holder (runner is the source it
 * mirrors); kind 2 passes a value on to the next collector only when it differs from the previous
 * one (distinctUntilChanged).
 */
class StateEmitter(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (second as MutableStateHolder<Any?>).setValue(value)
            2 -> {
                val previous = first as PreviousValue
                if (previous.value === PreviousValue.NONE || previous.value != value) {
                    previous.value = value
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            else -> throw IllegalArgumentException("StateEmitter kind $kind")
        }
    }
}

/** The runner's mutation blocks: mode 0 sets holder true (shown), mode 1 false (hidden). */
class FlowBlock(private val holder: MutableStateHolder<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val mode: Int) :
    suspend () -> kotlin.Unit {
    override suspend fun invoke() = holder.setValue(mode == 0)
}

/** MutableStateHolder of any value (FlowCollectLambda's holder, declared without a type argument). */
typealias AnyStateHolder = MutableStateHolder<Any?>
