package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Written from their caller (DispatchProducer kinds 4 and 6, the article screen's save and note actions): the screen's
// state, the session it reads the owner from, and the two tasks.

/** The article screen's state as its actions read it: the loaded article (null while none is). */
class ArticleScreenState(@JvmField val article: ArticleEntity?)

class ArticleStateHolder {
    @JvmField val state = MutableStateFlow(ArticleScreenState(null))
}

/** The signed-in session as the screen asks it: the current owner's id (null when signed out). */
class ArticleSession(private val repository: ArticleRepository) {
    fun currentId(): String? = repository.currentOwnerId()
}

/** Kind 5: saves the loaded article into the current owner's library, then runs onDone. */
class ArticleTask(
    private val onDone: ValueProducer,
    @Suppress("UNUSED_PARAMETER") ownerId: String?,
    private val viewModel: ArticleViewModel,
    private val article: ArticleEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        withContext(Dispatchers.IO) { repository.articleDao.upsert(repository.prepareNew(article)) }
        onDone.produce()
    }
}

/** Kind 6: deletes the article note (its row of article_note, by id and owner). */
class ArticleNoteAction(
    private val viewModel: ArticleViewModel,
    private val note: ArticleNote,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            viewModel.repository.noteDao.db.perform(true, arrayOf("article_note")) { connection ->
                val statement = connection.prepare("DELETE FROM article_note WHERE id = ? AND ownerKey = ?")
                try {
                    statement.bindLong(1, note.id)
                    statement.bindText(note.ownerKey, 2)
                    statement.step()
                } finally {
                    statement.close()
                }
                null
            }
        }
    }
}
