package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state value observers collect (kotlinx StateFlowImpl, which the callers also treat as
 * LiveData): postValue/update(expected, new) is StateFlowImpl.updateState, setting the new value
 * when the current one is the expected one (null expects nothing). It is a MutableState too (DeleteItemCoroutine's states).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableValue(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial), MutableLiveText<Any?>, MutableState<Any?> {
    fun postValue(expected: Any?, newValue: Any?): Boolean =
        if (expected == null) {
            value = newValue
            true
        } else {
            compareAndSet(expected, newValue)
        }

    override fun update(expected: Any?, newValue: Any?): Boolean = postValue(expected, newValue)

    /** MutableLiveText's name for postValue (LocalDocumentReaderActivity's states are read as MutableLiveText). */
    override fun set(expect: Any?, update: Any?): Boolean = postValue(expect, update)
}
