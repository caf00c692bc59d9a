/*
 * Collects a LibrarySource stream, chosen by index, into a LibrarySourceCollector tagged with the
 * same branch number.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

class CollectFlowContinuation(
    private val source: LibrarySource,
    private val index: Int
) {
    suspend fun invoke() {
        if (index == 0) {
            val flow = MappedFlow(source.articleFlow, 2)
            // Repeated consecutive values are skipped, so the collector runs only when the mapped
            // value changes.
            val distinctFlow = flow.distinctUntilChanged()
            distinctFlow.collect(LibrarySourceCollector(source, 0))
        } else {
            source.repository.observeSavedArticles().collect(
                LibrarySourceCollector(source, 1)
            )
        }
    }
}
