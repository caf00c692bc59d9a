package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (ReaderFactoryStep3 kind 18, a note of a PDF article): opens the article's local PDF at the
 * note, or the article route when there is none (PdfOpener2's openArticlePdf).
 */
class sw2(
    private val articleId: Int,
    private val context: Context,
    private val note: ReadingNote,
    private val navController: ReaderRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        openArticlePdf(context, articleId, note, navController)
    }
}
