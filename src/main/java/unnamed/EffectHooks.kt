package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Stand-in for Compose's LaunchedEffectImpl: remembered by the composition, it runs the suspend
 * block (a compiled `suspend CoroutineScope.() -> Unit`) on the main thread once the composition is
 * applied, and cancels it when the composition forgets it (a key changed, or the group left).
 */
class LaunchedEffectHook(@JvmField val block: Any) : LifecycleHook {
    private var job: Job? = null

    override fun acquire() {
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        job = CoroutineScope(Dispatchers.Main).launch { body() }
    }

    override fun release() {
        job?.cancel()
        job = null
    }

    override fun prepare() {
        release()
    }
}

/**
 * Stand-in for Compose's RememberedCoroutineScope: the scope rememberCoroutineScope hands out,
 * running on the main thread and cancelled when the composition forgets it. The caller remembers
 * it itself (the scope is the remembered object, as rememberCoroutineScope's inlined code keeps it).
 */
class ScopeHook : LifecycleHook, CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun acquire() {}

    override fun release() {
        cancel()
    }

    override fun prepare() {
        cancel()
    }
}
