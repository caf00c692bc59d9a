package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.BookManifest

/**
 * Written from its caller (ComposeBlockLambda kind 5: a living-reference book's top bar): the share
 * button's tap, which opens the share sheet with a link to the book (AppUtils.shareBookLink), in the
 * book's language, or in [language] when the book names none.
 */
class BookShareAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val manifest: BookManifest,
    private val language: String?,
) : Callback0 {
    override fun invoke(): Any {
        val work = manifest.work
        scope.launch {
            AppUtils.shareBookLink(context, work.title, work.slug, null, work.coverImageUrl, work.language ?: language, work.translationOf, null)
        }
        return kotlin.Unit
    }
}
