package unnamed

/**
 * Written from its callers (DispatchProducer kinds 20 and 25, LivingReferenceIndexLambda,
 * BookCoverLoader.scrollToMonth): Compose's LazyListState over the tree's lazy column
 * (ScrollingLists.lazyColumn). It is the column's scroll position; the column records each item's
 * top and height into it as it measures, which scrollToItem and layoutInfo read.
 */
class ListScrollState : ScrollNode.Position(), bq3 {
    private var tops = IntArray(0)
    private var heights = IntArray(0)
    private var contentHeight = 0
    private var policy: NodeMeasurePolicy? = null

    /** isScrolling: a drag is moving the list now. */
    @JvmField
    val scroller = Scroller(this)

    class Scroller(private val position: ScrollNode.Position) {
        fun isScrolling(): Boolean = position.scrolling

        /** isScrolling under its compiled name (PageIndexResolver). */
        fun a(): Boolean = isScrolling()
    }

    /** The scroller under its compiled name (PageIndexResolver reads layout.j.a()). */
    @JvmField
    val j = scroller

    /** layoutInfo under its compiled name. */
    fun j(): ListLayoutInfo = layoutInfo()

    /** firstVisibleItemIndex: the first item inside the viewport (0 before the first layout). */
    fun h(): Int = layoutInfo().visibleItems.firstOrNull()?.index ?: 0

    /** canScrollBackward: the list is scrolled down from its top. */
    fun b(): Boolean = offset > 0

    /** canScrollForward: there is more of the list below the viewport. */
    fun c(): Boolean = offset < maxOffset

    /** The rows inside the viewport at the last placement, as a state: a row that reads it (shows) follows the scrolling. */
    private val shown = DefaultValueFactory.mutableStateOf(emptyList<Int>())

    /**
     * The item requestScrollToItem (m) put at the top, and its offset below the top: kept there (as far as the list goes)
     * while the items change size, as LazyListState keeps its first item, until the list is scrolled otherwise.
     */
    private var anchor = -1
    private var anchorOffset = 0

    fun shows(index: Int): Boolean = index in shown.value as List<*>

    override fun scrollTo(value: Int) {
        anchor = -1
        super.scrollTo(value)
    }

    override fun placed() {
        if (anchor >= 0 && tops.isNotEmpty()) offset = (tops[anchor.coerceAtMost(tops.size - 1)] + anchorOffset).coerceIn(0, maxOffset)
        shown.value = layoutInfo().visibleItems.map { it.index }
    }

    /** The column's measure policy that records into this state (one per state). */
    fun column(): NodeMeasurePolicy = policy ?: ScrollingLists.column(this).also { policy = it }

    fun record(itemTops: IntArray, itemHeights: IntArray, height: Int) {
        tops = itemTops
        heights = itemHeights
        contentHeight = height
    }

    /** The items inside the viewport now, each with its top relative to the viewport, and the item count. */
    fun layoutInfo(): ListLayoutInfo {
        // The column is taller than the viewport by maxOffset; a shorter column shows every item.
        val bottom = offset + (contentHeight - maxOffset)
        val visible = tops.indices
            .filter { tops[it] < bottom && tops[it] + heights[it] > offset }
            .map { VisibleItem(it, tops[it] - offset, heights[it]) }
        return ListLayoutInfo(visible, tops.size, 0, contentHeight - maxOffset)
    }

    /**
     * requestScrollToItem under its compiled name (SuspendableToggle): puts item index scrollOffset pixels below
     * the top at once, without animation; nothing before the first layout.
     */
    fun m(index: Int, scrollOffset: Int, forceRemeasure: Boolean) {
        if (tops.isEmpty()) return
        scrollTo(tops[index.coerceIn(0, tops.size - 1)] + scrollOffset)
        anchor = index.coerceIn(0, tops.size - 1)
        anchorOffset = scrollOffset
    }

    private val layoutScope by lazy { kotlinx.coroutines.MainScope() }

    /** The last layout's result under its compiled name (SuspendableToggle reads the scope h it runs a scroll stop in). */
    @JvmField
    val f: x07 = x07 { vp3(layoutScope) }

    /** Puts item index (clamped to the items there are) scrollOffset pixels below the top; nothing before the first layout. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        if (tops.isEmpty()) return
        scrollTo(tops[index.coerceIn(0, tops.size - 1)] + scrollOffset)
    }
}

/** One item inside the viewport: its index, its top relative to the viewport, and its height. */
class VisibleItem(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int) {
    // The same under the compiled names PageIndexResolver reads (LazyListItemInfo's index, offset, size).
    @JvmField val a = index
    @JvmField val l = offset
    @JvmField val m = size
}

/**
 * What the list shows: the visible items in order, how many items it has, and the viewport's start
 * and end offsets (l, m; items' offsets are relative to the start). k is visibleItems under its compiled name.
 */
class ListLayoutInfo(
    @JvmField val visibleItems: List<VisibleItem>,
    @JvmField val totalCount: Int,
    @JvmField val l: Int,
    @JvmField val m: Int,
) {
    @JvmField val k: List<VisibleItem> = visibleItems
}

/** Compose's LazyListMeasureResult as SuspendableToggle reads it: h, the scope the list's scrolls run in. */
class vp3(@JvmField val h: kotlinx.coroutines.CoroutineScope)

/** The block requestScrollToItem launches while a drag moves the list (kind 2): the drag's scroll stops. */
class na1(private val kind: Int, completion: kotlin.coroutines.Continuation<*>?, private val state: ScrollNode.Position) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        require(kind == 2) { "na1 kind $kind" }
        state.scrolling = false
        return kotlin.Unit
    }
}
