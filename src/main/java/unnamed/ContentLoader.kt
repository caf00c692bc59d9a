/*
 * Starts one content load chosen by the current dispatcher type. CHAPTER fetches chapter content
 * into the chapter states and list state; any other type fetches entry content for the book into
 * the entry states and counters. Both kinds of fetch get the same title.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

class ContentLoader(
    private val typeFlow: MutableState2<ActionDispatcherType>,
    private val titleFlow: MutableState2<String>,
    private val chapterData: MutableState2<Any?>,
    private val chapterStatus: MutableState2<Any?>,
    private val chapterListState: ChapterListState,
    private val entryData: MutableState2<Any?>,
    private val entryPage: IntCounter,
    private val entryCount: IntCounter,
    private val entryStatus: MutableState2<Any?>,
    private val entryMessage: MutableState2<Any?>,
    private val repository: LivingReferenceRepository,
    private val bookId: String
) {
    suspend fun load() {
        // Both states are read once, so the branch and title come from the same moment.
        val type = typeFlow.value
        val title = titleFlow.value
        if (type == ActionDispatcherType.CHAPTER) {
            fetchChapterContent(chapterData, chapterStatus, chapterListState, title)
        } else {
            // Entry loading is always requested from page 1 with false as the final flag.
            fetchEntryContent(entryData, entryPage, entryCount, entryStatus, entryMessage, repository, bookId, title, 1, false)
        }
    }
}
