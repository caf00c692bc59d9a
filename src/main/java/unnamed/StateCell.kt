// Stand-in: the decompiled code's names for kotlinx MutableStateFlow / ReadonlyStateFlow. One class,
// StateCell, backs every name; it delegates to a real kotlinx MutableStateFlow, so Kotlin code can
// collect it like any flow. set/updateState/k(expect, new) is StateFlowImpl.updateState: a null
// expect sets unconditionally, else it is compareAndSet; update(expect, new) is it too. j(v) and
// reset(v) are setValue.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface MutableState<T> : MutableStateFlow<T> {
    fun update(expect: Any?, update: T): Boolean = setOrSwap(expect, update)
    fun reset(update: T) {
        value = update
    }
}
interface StateHolder<T> : MutableStateFlow<T> {
    fun set(expect: Any?, update: T): Boolean = setOrSwap(expect, update)
    fun update(expect: Any?, update: T): Boolean = setOrSwap(expect, update)
}

@Suppress("UNCHECKED_CAST")
private fun <T> MutableStateFlow<T>.setOrSwap(expect: Any?, update: T): Boolean {
    if (expect == null) {
        value = update
        return true
    }
    return compareAndSet(expect as T, update)
}
interface MutableLiveText<T> : MutableStateFlow<T> {
    fun set(expect: Any?, update: T): Boolean
    fun update(expect: Any?, update: T): Boolean = set(expect, update)
}
interface MutableFlowState<T> : MutableStateFlow<T> {
    fun set(expect: Any?, update: T): Boolean
    fun updateState(expect: Any?, update: T): Boolean
}
interface a17<T> : MutableStateFlow<T> {
    fun j(update: T)
    fun k(expect: Any?, update: T): Boolean
    /** compareAndSet under BatchAction's name for it (the search-filter updates). */
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

class StateCell<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) :
    MutableStateFlow<T> by flow, MutableState<T>, StateHolder<T>, MutableLiveText<T>, MutableFlowState<T>, a17<T> {
    override fun set(expect: Any?, update: T): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return flow.compareAndSet(expect as T, update)
    }
    override fun updateState(expect: Any?, update: T) = set(expect, update)
    override fun update(expect: Any?, update: T) = set(expect, update)
    override fun k(expect: Any?, update: T) = set(expect, update)
    override fun j(update: T) {
        flow.value = update
    }
}

object MutableStateFlowFactory {
    @JvmStatic
    fun <T> create(initial: T): StateCell<T> = StateCell(initial)
}

/** Read-only view of a state flow (kotlinx asStateFlow). */
open class ReadOnlyState<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state

/** Second name of ReadOnlyState whose callers read the wrapped flow as backing too. */
class FlowView<T>(state: StateFlow<T>) : ReadOnlyState<T>(state) {
    @JvmField val backing: StateFlow<T> = state
}
