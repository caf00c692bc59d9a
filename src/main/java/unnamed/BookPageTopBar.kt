package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.livingreference.BookManifest

/**
 * Written for the book route (BooksScreens.book): the book page's top bar, its title with the buttons that
 * ComposeBlockLambda kind 5 draws for a living-reference book (back, and share once the manifest is there:
 * BookShareAction, the book's link with its cover).
 */
class BookPageTopBar(
    private val title: String,
    private val back: () -> Any?,
    private val manifest: BookManifest?,
    private val scope: CoroutineScope,
    private val context: Context,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val titleSlot = { c: Any?, _: Any? ->
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as ComposerHandle, 0, 0, 262142)
            kotlin.Unit
        }
        val buttons = ComposeBlockLambda(Callback0 { back() }, manifest, scope, context, null, 5)
        AppBars.topBar(titleSlot, null, null, buttons, 0f, null, null, composer as ComposerHandle, 0, 2)
        return kotlin.Unit
    }
}
