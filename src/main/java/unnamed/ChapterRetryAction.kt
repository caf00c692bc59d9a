package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (ChapterPageContent, named there Action kind 6: the chapter error's retry button):
 * opens the chapter of the book again through the repository, in the screen's scope.
 */
class ChapterRetryAction(
    private val scope: CoroutineScope,
    private val repository: LivingReferenceRepository,
    private val bookSlug: String,
    private val entrySlug: String,
    private val force: Boolean,
) : NoArgFunction {
    override fun invoke(): Any? {
        scope.launch { repository.openWork(bookSlug, entrySlug, force) }
        return Unit
    }
}
