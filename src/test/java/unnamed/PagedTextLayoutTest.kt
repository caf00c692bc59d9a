/*
 * Lays out three resources with 2, 0 and 3 pages and flattens them into five positions. The empty
 * b.xhtml adds none, and lineCount runs from 1 to 5 across resources. progressValue is the index
 * within a resource over its page count, and totalProgress is the index over all five positions.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** PagedTextLayout: positions are numbered on across resources, each with its progression and total progression. */
class PagedTextLayoutTest {
    private class Rendered(val pages: Int) : RenderedContent {
        override fun close() {}
    }

    @Test
    fun numbersPagesAcrossResources() = runBlocking {
        val pages = mapOf("a.xhtml" to 2, "b.xhtml" to 0, "c.xhtml" to 3)
        val links = pages.keys.map { ParcelableLink(LinkHref(it)) }
        // The first lambda renders a location by its href, and the second reads the page count
        // back from that rendering.
        val layout = PagedTextLayout(links, PagedTextMode.REFLOWABLE,
            { location -> Rendered(pages.getValue(location.href)) }, { content -> (content as Rendered).pages })
        val all = PagedTextLayout.flattenAll(layout)
        assertEquals(listOf("a.xhtml", "a.xhtml", "c.xhtml", "c.xhtml", "c.xhtml"), all.map { it.location.href })
        assertEquals(listOf(1, 2, 3, 4, 5), all.map { it.info.lineCount })
        assertEquals(listOf(0.0, 0.5, 0.0, 1.0 / 3, 2.0 / 3), all.map { it.info.progressValue })
        assertEquals(listOf(0.0, 0.2, 0.4, 0.6, 0.8), all.map { it.info.totalProgress!! }.map { Math.round(it * 10) / 10.0 })
        assertEquals(MediaType.DEFAULT, all[0].type)
    }
}
