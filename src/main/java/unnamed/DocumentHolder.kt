// Written from its callers (PollingSyncJob; missing.tsv: a pager/list state): the first visible
// item of a pager or list of count items, its scroll offset, and whether a motion is running.
package unnamed

open class DocumentHolder(@JvmField var count: Int = 0) {
    /** Set while an animated move runs. */
    @JvmField val motion = ActiveSession()
    private var index = 0
    @JvmField var offset = 0

    fun currentIndex(): Int = index

    /** Jumps to item index (clamped to the items) at offset pixels into it. */
    fun scrollTo(index: Int, offset: Int) {
        this.index = if (count > 0) index.coerceIn(0, count - 1) else maxOf(0, index)
        this.offset = offset
    }

    /** Moves to item index at offset; animated moves count as a running motion meanwhile. */
    suspend fun moveTo(index: Int, offset: Int, animated: Boolean) {
        motion.setActive(animated)
        try {
            scrollTo(index, offset)
        } finally {
            motion.setActive(false)
        }
    }

    /** The rows shown as far as this state knows them: the first visible item, offset pixels scrolled into it. */
    fun j(): VisibleRows = VisibleRows(if (count > 0) listOf(wp3(index, -offset)) else emptyList())
}
