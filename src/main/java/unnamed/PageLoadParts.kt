// Stand-ins written from their caller PageLoadTask (its four suspended jobs: find in a living
// reference entry, render a PDF page, save an entry edit, read a resource under its lock): only
// what it calls.
package unnamed

import kotlinx.coroutines.sync.Mutex
import net.lorlavan.knee.data.livingreference.BookEntryContent

/** The loaded entry a find runs in (PageLoadTask's state value). */
typealias Payload2 = BookEntryContent

/** The entry's text: its HTML body, else its Markdown; null when it has neither. */
val BookEntryContent.content: String? get() = entry.bodyHtml.ifEmpty { entry.bodyMd }.ifEmpty { null }

/** A find asked for before the entry opened: the search query, the entry and the text to find. */
data class FindRequest(@JvmField val query: String, @JvmField val entrySlug: String, @JvmField val text: String)

/** The one pending find (a search result opened an entry); consumed by the entry it names. */
object PendingFindRequests {
    @JvmField val current = FindRequestSlot()
}

class FindRequestSlot {
    @Volatile var value: FindRequest? = null
        private set

    fun set(request: FindRequest?) {
        value = request
    }
}

/** A page of an entry where text is found and selected (the entry's web view). */
interface FindHolder {
    val isReady: Boolean

    /** Finds text (mode 1: every match), handing the matches (TextMatch) to callback. */
    fun find(mode: Int, callback: (List<*>) -> kotlin.Unit, text: String)

    fun select(start: Int, end: Int)
}

/** A match: its characters start until end, and where it is on the page. */
class TextMatch(@JvmField val start: Int, @JvmField val end: Int, private val x: Int, private val y: Int) {
    fun location(): Location = Location(x, y)
}

class Location(@JvmField val x: Int, @JvmField val y: Int)

/** What scrolls an entry's page so a point shows, with some padding (dp) above it. */
interface PageViewport {
    fun scrollTo(x: Int, y: Int, padding: Double)
}

/** A page of a PDF: its index and its label (the PDF engine's TocEntry). */
typealias PageInfo = TocEntry

/** A PDF page on screen; once closed it takes no rendered page any more. */
class PageSession {
    @Volatile var isClosed = false
}

/** The PDF renderer the page asks (an opened PDF). */
typealias DefaultPageRenderer = PdfState

/** The whole page index drawn to fit renderSize pixels on its longer edge. */
suspend fun PdfState.render(index: Int, renderSize: Int): PageBitmap =
    renderPage(index, renderSize) ?: throw IllegalStateException("Page ${index + 1} was not rendered")

/** MutableState2's value written with the setter's name (Kotlin sees it as a property). */
fun MutableState2.setValue(value: Any?) {
    this.value = value
}

/** An entry being edited: the link it points to, and its save. */
interface EntryEditor {
    fun setText(url: String)

    /** Saves the entry at index (id null: a new one) with its title and text. */
    suspend fun save(index: Int, id: Long?, title: String?, text: String?)
}

/** A resource read under its session's lock (one read at a time). */
class ReadSession(@JvmField val lock: ReadLock = ReadLock())

class ReadLock {
    private val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun release(owner: Any?) = mutex.unlock(owner)
}

/** The bytes first until last of a resource. */
typealias ReadRange = LongRange

/** A resource's bytes, whole or a range. */
interface ByteReader {
    suspend fun readAll(): ByteArray?

    suspend fun read(range: ReadRange): ByteArray?
}

/** An error of the app's kind thrown as an exception. */
class AppErrorException(@JvmField val error: AppError) : Exception(error.toString())

/** An exception that is none of the app's errors. */
class UnexpectedError(cause: Throwable) : AppError(cause)

object ErrorCauses {
    /** The first AppErrorException in e's cause chain (e itself included), else null. */
    fun findAppError(e: Throwable): Throwable? = generateSequence(e) { it.cause }.firstOrNull { it is AppErrorException }
}

/**
 * The chapter page as PageLoadTask finds in it (the reader page through its notes bridge): a match's place is its block
 * (y) and the characters into it (x), where the page scrolls as to a chapter search's match (ChapterNoteJump.scrollTo);
 * its characters in the chapter's text are then selected on the page (kdNotes.select).
 */
class ChapterFindHolder(private val bridge: NotesWebBridge, private val page: CacheOptions) : FindHolder, PageViewport {
    override val isReady: Boolean get() = bridge.readyTarget() != null

    override fun find(mode: Int, callback: (List<*>) -> kotlin.Unit, text: String) = bridge.findNotes(0, SuspendStep { matches ->
        callback((matches as List<*>).map { (it as OfficialFindMatch).let { m -> TextMatch(m.start, m.end, m.charOffset, m.textIndex) } })
    }, text)

    override fun select(start: Int, end: Int) {
        page.webView?.evaluateJavascript("window.kdNotes && kdNotes.select($start, $end)", null)
    }

    override fun scrollTo(x: Int, y: Int, padding: Double) = ChapterNoteJump.scrollTo(page, OffsetInfo(padding, y, x, 0))
}
