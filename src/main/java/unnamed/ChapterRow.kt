package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry

/**
 * Written from its callers (LivingReferenceItemContent's chapter rows, ReaderDataMapper's list
 * key): a chapter of a book's contents as a list row, with its number, the section it is listed
 * under, and its entry once published (null while it is upcoming).
 */
data class ChapterRow(
    @JvmField val id: String,
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val chapterNumber: Int?,
    @JvmField val sectionKey: String,
    @JvmField val sectionTitle: String,
    @JvmField val entry: LivingReferenceEntry?,
)
