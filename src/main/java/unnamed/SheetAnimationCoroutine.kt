package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller (StateMachineTask kind 13, a sheet's back press): kind 0 moves the sheet to its half-open stop, kind 1 hides it. */
class SheetAnimationCoroutine(
    private val sheetState: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) sheetState.partialExpand() else sheetState.hide()
    }
}
