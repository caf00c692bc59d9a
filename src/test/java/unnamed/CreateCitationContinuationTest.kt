/*
 * Runs CreateCitationContinuation against the app's database. With no id it inserts a note and
 * returns the new id; with an id it edits that note and returns the same id. An edit from a
 * different owner returns -1 and leaves the content as it was. Reading back the stored note shows
 * that surrounding whitespace is trimmed.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CreateCitationContinuation: a new article note, then an edit of it; an edit under another owner writes nothing. */
@RunWith(RobolectricTestRunner::class)
class CreateCitationContinuationTest {
    private fun stored(id: Long): ArticleNote =
        performDatabaseCall(ApiClientHolder.get().database().noteDao().db, true, false, NoteLookupBlock(id, ApiClientHolder.get().api)) as ArticleNote

    @Test
    fun createsThenEditsTheNote() = runBlocking {
        val repository = ApiClientHolder.get().articleRepository()
        val id = CreateCitationContinuation("  First take  ", null, repository, 42, "device").invoke()
        assertTrue(id > 0)
        assertEquals("First take", stored(id).content)
        assertEquals(42, stored(id).articleId)

        assertEquals(id, CreateCitationContinuation("Second take", id, repository, 42, "device").invoke())
        assertEquals(-1L, CreateCitationContinuation("Not mine", id, repository, 42, "account:9").invoke())
        assertEquals("Second take", stored(id).content)
    }
}
