package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the LaunchedEffect that Compose's collectAsState/produceState runs: remembered by
 * the composition, it collects the flow into the state on the main thread while it is remembered
 * (acquire), and stops when the composition forgets or abandons it.
 */
class FlowCollectorHook(
    @JvmField val flow: Flow<Any?>,
    @JvmField val context: CoroutineContext,
    @JvmField val state: MutableState2,
) : LifecycleHook {
    private var job: Job? = null

    override fun acquire() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main + context).launch {
            flow.collect { state.value = it }
        }
    }

    override fun release() {
        job?.cancel()
        job = null
    }

    override fun prepare() {
        release()
    }
}
