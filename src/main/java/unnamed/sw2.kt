package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ReaderFactoryStep3 kind 18, a note of a PDF article), as PdfOpener2's openArticlePdf (a
 * pending file) does it: the current owner's saved copy of the article, when its PDF is on the device, opens in the
 * PDF reader at the note (titled by the article, else the note's source); otherwise the article route opens.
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
        val article = ApiClientHolder.get().articleRepository().observeArticle(articleId).first()
        val path = article?.pdfLocalPath?.takeIf { it.isNotBlank() }
        // pdfLocalPath is relative to files/; the file is looked at off the main thread.
        val pdf = path?.let {
            withContext(Dispatchers.IO) {
                File(it).let { f -> if (f.isAbsolute) f else File(context.filesDir, it) }.takeIf { f -> f.isFile }
            }
        }
        if (article != null && pdf != null) {
            val title = article.title.takeUnless { it.isBlank() } ?: note.source.title
            val intent = PdfReaderLauncher.createIntent(context, pdf, articleId, title, note.id)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            navController.navigateWith("article/$articleId", ReaderFactory(19))
        }
    }
}
