// Written from its caller (PagedTextLayout, Readium's positions of a text publication): a position (a Locator:
// resource, media type, title and its progression/position), the layout mode, and what renders and measures a
// resource into pages.
package unnamed

import java.io.Closeable

typealias ItemLocation = LinkHref
typealias ContentType = MediaType

/** How pages are counted: FIXED gives one page per resource, REFLOWABLE as many as the measurer lays out. */
enum class PagedTextMode { FIXED, REFLOWABLE }

/** A resource rendered for layout; closed once laid out. */
interface RenderedContent : Closeable

/** Renders the resource at a location, null when it can't be. */
fun interface ContentMarkdownRenderer {
    suspend fun open(location: LinkHref): RenderedContent?
}

/** Counts the pages of rendered content. */
fun interface TextMeasurer {
    suspend fun pageCount(content: RenderedContent): Int
}

/** What serves a publication's positions. */
interface PageSource

/** The progression in the resource, the position in the publication (1-based) and the total progression. */
data class PagePositionInfo(val progressValue: Double? = null, val lineCount: Int? = null, val totalProgress: Double? = null)

/** One position: the resource, its media type, its title and where in it. */
data class LayoutPage(val location: LinkHref, val type: MediaType, val title: String?, val info: PagePositionInfo)
