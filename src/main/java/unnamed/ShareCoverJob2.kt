package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (AppUtils.shareBookLink, run on the IO dispatcher): the book's cover as a
 * shareable content Uri, or null (ShareCoverJob.runCover); the slug stands where runCover tells the
 * bundled English cover apart.
 */
class ShareCoverJob2(
    private val coverSource: String?,
    private val context: Context,
    private val bookId: String,
    private val bookSlug: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ShareCoverJob().runCover(coverSource, context, bookId, bookSlug.orEmpty())
}
