package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import net.lorlavan.knee.data.api.ArticleDetailDto

/**
 * Article for the selected id. When the detail is already known it is merged with the stored
 * articles and the repository settings; without an id the flow emits null.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun ArticleViewModel.articleDetailFlow(source: Flow<Pair<Int?, ArticleDetailDto?>>): Flow<Any?> =
    source.flatMapLatest {
        // flatMapLatest cancels the previous inner flow whenever a new pair arrives, so only the
        // latest id is observed.
        val (id, detail) = it
        if (id == null) {
            flowOf(null)
        } else if (detail != null) {
            // With the detail already known, its content and resource URL are merged with every
            // stored article and the settings instead of being loaded again.
            combine(
                repository.articleDao.observeAll(),
                repository.settings,
                ArticleDetailCombiner(repository, id, detail.content, detail.resourceUrl, null)
                    as suspend (Any?, Any?) -> Any?,
            )
        } else {
            // No detail yet, so the article is observed by id alone.
            repository.observeArticle(id)
        }
    }

/**
 * Article, its notes and the repository settings for the selected id; without an id the flow
 * emits an empty state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun ArticleViewModel.articleNotesFlow(source: Flow<Int?>): Flow<Any?> =
    source.flatMapLatest {
        val articleId = it
        if (articleId == null) {
            // Emits a state with empty notes rather than nothing, so collectors still get a value
            // when the id clears.
            flowOf(ArticleNotesState(null, null, emptyList()))
        } else {
            val article = repository.observeArticle(articleId)
            val noteDao = repository.noteDao
            val notes = createFlow(noteDao.db, arrayOf("article_note"), NoteQuery(articleId, 4, noteDao))
            combine(
                article,
                notes,
                repository.settings,
                ArticleNotesCombiner(4, null) as suspend (Any?, Any?, Any?) -> Any?,
            )
        }
    }
