package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The decompiled suspend lambda launched as `new SuspendTask(owner, null, kind)`; kind 12: ResetStateJob's reading-cache clear; kind 14: a loader run for its trigger. */
class SuspendTask(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    private var loader: Loader? = null

    /** Kind 14 (DispatchLambda case 9): runs the loader for the trigger. */
    constructor(trigger: Trigger, loader: Loader, completion: Continuation<*>?, kind: Int) : this(trigger, completion, kind) {
        this.loader = loader
    }

    /** The two-owner form (ReaderSuspendTask case 0's kind 16, a reader session and its task dispatcher); its body is not in the tree. */
    constructor(owner: Any?, @Suppress("UNUSED_PARAMETER") second: Any?, completion: Continuation<*>?, kind: Int) : this(owner, completion, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        if (kind == 14) {
            loader!!.load(owner as Trigger)
            return
        }
        require(kind == 12) { "SuspendTask kind $kind" }
        val vm = owner as CacheHost
        // ReadingCacheManager words its own failure; the busy flag clears either way.
        val e = runCatching {
            withContext(Dispatchers.IO) { (ApiClientHolder.get().cacheManagerLazy.value as ReadingCacheManager).clearCache() }
        }.exceptionOrNull()
        vm.state.update { it.copy(busy = false, error = if (e != null) CacheHost.errorMessage(vm, e) else it.error) }
    }
}

/** ResetStateJob variant 1 (`new Action(vm, null, vm)` there, renamed: Action is the Function0 interface): deletes the account. */
class AccountDeleteTask(private val owner: CacheHost, completion: Continuation<*>?, private val client: CacheHost) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val e = runCatching { client.authRepository.deleteAccount() }.exceptionOrNull()
        if (e == null) owner.state.update { it.copy(isLoading = false, done = true) }
        else owner.state.update { it.copy(isLoading = false, error = CacheHost.errorMessage(owner, e)) }
    }
}
