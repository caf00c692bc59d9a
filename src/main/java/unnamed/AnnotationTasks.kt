package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import kotlin.coroutines.Continuation

// Written from their caller (ReaderContentLambda variants 2 and 4): the tasks its handlers launch.

/** Saves a new PDF annotation: adds it to the annotations shown and drops the selection it was made from. */
class yk(
    @Suppress("UNUSED_PARAMETER") store: j56?,
    private val annotation: n46,
    private val selection: tp4,
    private val annotations: tp4,
    @Suppress("UNUSED_PARAMETER") activity: LocalDocumentReaderActivity?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        annotations.setValue(((annotations.value as? List<*>) ?: emptyList<Any?>()) + annotation)
        selection.setValue(null)
        return kotlin.Unit
    }
}

/** The book search button: searches the book (its slug in bookState) for query, first page; the result goes to resultState. */
class xx(
    private val scope: CoroutineScope,
    private val resultState: tp4,
    private val bookState: tp4,
    private val loadingState: tp4,
    private val totalState: ze5,
    private val pageState: ze5,
    private val query: String,
    private val repository: LivingReferenceRepository,
) : ah2 {
    override fun a(): Any? {
        loadingState.setValue(true)
        scope.launch {
            val result = runCatching { repository.searchBook(bookState.value as String, query, 1) }.getOrNull()
            resultState.setValue(result)
            pageState.h(1)
            totalState.h(result?.total ?: 0)
            loadingState.setValue(false)
        }
        return kotlin.Unit
    }
}
