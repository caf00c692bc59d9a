package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.livingreference.BookManifest

/**
 * Written for the book route (BooksScreens.book): the book page's top bar, its title (the first commit's
 * ReaderFactoryStep3 kind 14, also while the manifest loads) with the buttons that ComposeBlockLambda kind 5 draws
 * for a living-reference book (back, and share once the manifest is there: BookShareAction, the book's link with its
 * cover).
 */
class BookPageTopBar(
    private val title: Any,
    private val back: () -> Any?,
    private val manifest: BookManifest?,
    private val scope: CoroutineScope,
    private val context: Context,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val buttons = ComposeBlockLambda(Callback0 { back() }, manifest, scope, context, null, 5)
        AppBars.topBar(title, null, null, buttons, 0f, null, null, composer as ComposerHandle, 0, 2)
        return kotlin.Unit
    }
}
