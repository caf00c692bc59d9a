package unnamed

import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferencePosition

/**
 * Written from its callers (DispatchLambda builds it, the books screens and TaskDispatcher read it):
 * a book picked on the shelf, with the chapter to open and, when it comes from the reading state,
 * the saved position and when it was saved.
 */
class ReferenceSelection(
    @JvmField val summary: BookSummary,
    @JvmField val entry: LivingReferenceEntry?,
    @JvmField val position: LivingReferencePosition?,
    @JvmField val timestamp: Long?,
) {
    /** A selection that resumes a saved position opens expanded; a plain pick goes to the drawer. */
    fun isExpanded(): Boolean = position != null
}
