package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (ReaderActionLambda stage 1, which launches both kinds side by side in one
 * pointer input scope): kind 0 runs the gesture detector on the scope; kind 1 runs the section's
 * onClick on each tap, a press released without another handler consuming it.
 */
class SyncStep(private val host: PointerScope, private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        if (kind == 0) {
            (target as PointerInputEventHandler).invoke(host)
            return
        }
        val section = target as SectionHost
        host.awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
                    if (change.isConsumed) break
                    if (!change.pressed) {
                        change.consume()
                        section.onClick.invoke()
                        break
                    }
                }
            }
        }
    }
}
