package unnamed

class PagedTextLayout(
    val items: List<ParcelableLink>,
    val mode: PagedTextMode,
    val renderer: ContentMarkdownRenderer,
    val measurer: TextMeasurer,
) : PageSource {
    /** Pages per input item, computed on first use. */
    lateinit var _positions: List<List<LayoutPage>>

    /**
     * Lays out every item with consecutive page numbers, then stores each page's share of the
     * total page count.
     */
    suspend fun layoutPages(): List<List<LayoutPage>> {
        // Holds the last page number across items, so numbering continues from one item to the
        // next.
        var lastPosition = 0
        val pages = items.map { item ->
            val pageList = if (mode == PagedTextMode.FIXED) {
                listOf(createEntry(ParcelableLink.location(item), item.type, item.title, 0.0, lastPosition + 1))
            } else {
                // If open returns null, the item gets no pages; use closes the content after
                // layout.
                renderer.open(ParcelableLink.location(item))?.use { content ->
                    layoutPage(item, lastPosition, content)
                } ?: emptyList()
            }
            // lineCount carries the page number; an item without pages leaves lastPosition
            // unchanged.
            pageList.lastOrNull()?.info?.lineCount?.let { lastPosition = it }
            pageList
        }
        val totalPages = pages.sumOf { it.size }
        return pages.map { pageList ->
            pageList.map { page ->
                val position = page.info.lineCount
                if (position != null) {
                    // For example, with 10 pages in total, the page at position 4 gets 0.3.
                    // totalPages is at least 1 whenever a page exists.
                    page.copy(info = page.info.copy(totalProgress = (position - 1).toDouble() / totalPages))
                } else {
                    page
                }
            }
        }
    }

    /** Pages of one item, numbered on from [startPosition]. */
    suspend fun layoutPage(item: ParcelableLink, startPosition: Int, content: RenderedContent): List<LayoutPage> {
        val location = ParcelableLink.location(item)
        val pageCount = measurer.pageCount(content)
        // For example, pageCount 4 from startPosition 6 gives positions 7 to 10 with progress 0,
        // 0.25, 0.5 and 0.75. A count of 0 yields no pages.
        return (1..pageCount).map { index ->
            createEntry(location, item.type, item.title, (index - 1).toDouble() / pageCount, startPosition + index)
        }
    }

    suspend fun ensurePositions(): List<List<LayoutPage>> {
        if (!::_positions.isInitialized) {
            _positions = layoutPages()
        }
        return _positions
    }

    /**
     * The pages of one item numbered on from startPosition, as layoutPages makes them per item (its
     * step under the name SuspendStateMachine resumes); scope is not needed.
     */
    suspend fun expandItems(item: ParcelableLink, startPosition: Int, scope: kotlinx.coroutines.CoroutineScope?): List<LayoutPage> =
        if (mode == PagedTextMode.FIXED) {
            listOf(createEntry(ParcelableLink.location(item), item.type, item.title, 0.0, startPosition + 1))
        } else {
            renderer.open(ParcelableLink.location(item))?.use { content -> layoutPage(item, startPosition, content) } ?: emptyList()
        }

    companion object {
        suspend fun flattenAll(layout: PagedTextLayout): List<LayoutPage> = layout.ensurePositions().flatten()

        /**
         * A null type falls back to DEFAULT.
         */
        fun createEntry(location: ItemLocation, type: ContentType?, title: String?, progress: Double, position: Int): LayoutPage =
            LayoutPage(location, type ?: ContentType.DEFAULT, title, PagePositionInfo(progressValue = progress, lineCount = position))
    }
}
