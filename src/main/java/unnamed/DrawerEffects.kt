// Written from their caller (LivingReferenceScreenContent): the chapter screen's drawer effects and handlers.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A LaunchedEffect block of the chapter screen. */
abstract class EffectBlock : LaunchedBlock()

/** Moves the navigation drawer to the given state (Open or Closed) in a coroutine. */
class DrawerMove(@JvmField val navigation: NavigationStateHolder, @JvmField val state: NavigationState) : LaunchedBlock() {
    override suspend fun run() {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            NavigationStateHolder.transitionTo(navigation, state, if (state == NavigationState.Open) navigation.pendingOpen else navigation.pendingClose, cont)
        }
    }
}

/** Keyed on the two-pane flag: once the screen shows two panes, the modal drawer closes. */
class KeyedEffect(private val twoPane: Boolean, private val navigation: NavigationStateHolder, completion: Continuation<*>?) : EffectBlock() {
    override suspend fun run() {
        if (twoPane) {
            navigation.close()
        }
    }
}

/** The drawer's scrim tap and back press: closes the drawer. */
class ScrimClickHandler(private val scope: CoroutineScope, private val navigation: NavigationStateHolder) : NoArgFunction {
    override fun invoke(): Any {
        BlockingRunner.launch(scope, null, null, DrawerMove(navigation, NavigationState.Closed), 3)
        return Unit
    }
}

/**
 * The chapter list's toggle (mode 0) and close (mode 1). With room for two panes the list is a pane: mode 0
 * shows or hides it, mode 1 hides it. Else it is the modal drawer: mode 0 opens or closes it, mode 1 closes it.
 */
class LivingReferenceScreenContent4(
    private val twoPaneFits: Boolean, private val scope: CoroutineScope, private val enabledState: MutableState2,
    private val navigation: NavigationStateHolder, private val mode: Int,
) : NoArgFunction {
    override fun invoke(): Any {
        if (twoPaneFits) {
            enabledState.value = mode == 0 && enabledState.value != true
        } else {
            val open = mode == 0 && !navigation.isOpen()
            BlockingRunner.launch(scope, null, null, DrawerMove(navigation, if (open) NavigationState.Open else NavigationState.Closed), 3)
        }
        return Unit
    }
}
