/*
 * Streams article data into a collector, chosen by kind: kind 0 emits the repository's article
 * flow, and any other kind emits extras built from the note, favorite and repository state flows.
 * A null articleId emits a single null or ArticleExtras.EMPTY instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ArticleStateJob(private val kind: Int, private val owner: ArticleViewModel, private val articleId: Int?) {
    suspend fun run(flow: FlowCollector<Any?>) {
        when (kind) {
            0 -> flow.emitAll(articleId?.let { owner.repository.observeArticle(it) } ?: flowOf(null))
            else -> flow.emitAll(
                articleId?.let { id ->
                    val repository = owner.repository
                    // combine emits nothing until all three sources have emitted once, then
                    // re-emits on each change.
                    combine(
                        repository.noteDao.observeNote(id),
                        repository.favoriteDao.observeFavorite(id),
                        repository.state,
                    ) { note, favorite, state ->
                        repository.toArticleExtras(note, favorite, state)
                    }
                } ?: flowOf(ArticleExtras.EMPTY),
            )
        }
    }
}
