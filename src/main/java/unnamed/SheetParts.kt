package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * Written from their callers (LambdaDispatcher2 case 28 and its default case): a bottom sheet's offset and the
 * blocks that move it, and the pane's dismiss action.
 */

/** A sheet's offset from its expanded position, in pixels; at hiddenOffset or beyond it is hidden. */
class SheetPanelState(@JvmField val hiddenOffset: Float) {
    @JvmField val offset = FloatState(hiddenOffset)

    fun isVisible(): Boolean = offset.getFloatValue() < hiddenOffset

    /** Moves the offset to target over about 150 ms, a frame at a time. */
    suspend fun animateTo(target: Float) {
        val start = offset.getFloatValue()
        val frames = 9
        for (i in 1..frames) {
            offset.setFloatValue(start + (target - start) * i / frames)
            if (i < frames) delay(16)
        }
    }
}

/** Animates the sheet to the value. */
class SheetAnimation(@JvmField val state: SheetPanelState, @JvmField val target: Float, completion: Continuation<*>?) : LaunchedBlock() {
    override suspend fun run() = state.animateTo(target)
}

/** Kind 1: once the move ends, a sheet left hidden is dismissed. */
class SheetCallback(@JvmField val state: SheetPanelState, @JvmField val onDismiss: SimpleAction, @JvmField val kind: Int) :
    Function1<Throwable?, kotlin.Unit> {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible()) onDismiss.invoke()
    }
}

/** The dismiss action of an open drawer: closes it in the scope; it reports handled. */
class BackAction(@JvmField val drawer: DrawerCloser, @JvmField val scope: CoroutineScope) : Function0<Boolean> {
    override fun invoke(): Boolean {
        scope.launch { drawer.close() }
        return true
    }
}
