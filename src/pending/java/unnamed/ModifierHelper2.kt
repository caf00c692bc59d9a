package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import net.lorlavan.knee.data.livingreference.BookSummary

/**
 * Written from its caller (ReaderUtils2.showDownloadButton, kind 24): the LaunchedEffect that keeps the button's
 * download status current while the button shows. The downloads store keeps statuses without telling anyone of a
 * change, so the status is read again every half second and shown when it differs.
 */
internal class ModifierHelper2(
    private val downloads: Store,
    private val summary: BookSummary,
    private val state: FlowSource2,
    completion: Continuation<*>?,
    private val kind: Int,
) : nh2 {
    override fun G(p1: Any?, p2: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)

    private suspend fun run() {
        val target = state as MutableState2
        while (true) {
            val current = downloads.n(summary.slug)
            if (current != target.value) target.value = current
            delay(500L)
        }
    }
}
