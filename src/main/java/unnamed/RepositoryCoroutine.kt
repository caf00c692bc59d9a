package unnamed

class RepositoryCoroutine(private val kind:Int,private val syncer: NavigationStateHolder ) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit
{
    // The form its Java callers construct: (holder, completion, kind), launched as a suspend block.
    constructor(syncer: NavigationStateHolder, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, syncer)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

     suspend fun run() {

        // Only kind 3 opens. Every other value closes.
        when(kind)
        {
            3->kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { NavigationStateHolder.transitionTo(syncer, NavigationState.Open, syncer.pendingOpen, it) }
            else->syncer.close()
        }

    }
}
