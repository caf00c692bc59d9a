package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its caller (KneeNavigation.ReferenceTabContent, the effect keyed on the tabs' nav controller, kind 25):
 * follows the back stack and, each time the deep_reads tab becomes the current destination, clears the count of deep
 * reads waiting to be shown (they are on screen now; the count's own effect, EpubImporter kind 23, switches to that
 * tab while it is not 0).
 */
class NavigationEffect(
    private val nav: ReaderRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Action2 {
    /** Launched as an effect (scope, completion), through KneeNavigation's Action2 cast. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        this::follow.startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)

    private suspend fun follow() {
        nav.navigator.currentBackStack.collect {
            if (nav.navigator.currentDestination()?.route == "deep_reads") ApiClientHolder.get().readerState().reset()
        }
    }
}
