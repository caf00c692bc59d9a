package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (ReferenceUtils.showBookContent's restart block, kind 6): when the book
 * contents are recomposed on their own, runs showBookContent again with the arguments it was given
 * and the caller's changed flags, bit 0 set.
 */
class BookContentLambda(
    private val repository: LivingReferenceRepository,
    private val onBack: ah2,
    private val onEntrySelected: kh2,
    private val modifier: em4,
    private val bookId: String,
    private val selectedEntryId: String,
    private val onOpenLink: kh2,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ReferenceUtils.showBookContent(
            repository, onBack, onEntrySelected, modifier, bookId, selectedEntryId, onOpenLink, p1 as bj2,
            ChangedFlags.update(changed or 1)
        )
        return kotlin.Unit
    }
}
