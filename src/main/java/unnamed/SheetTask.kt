package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller (DispatchProducer kind 26, Material 3's modal sheet): moves the sheet to its half-open stop. */
class SheetTask(
    private val sheet: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.partialExpand()
    }
}
