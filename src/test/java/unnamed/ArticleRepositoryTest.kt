/*
 * Exercises which owner ArticleRepository files saved articles under, using a knee.db opened with
 * all eight migrations. Library state imported while signed in is written under the account's
 * owner key and survives closing and reopening the database, but a signed-out repository does not
 * see it. Saving while signed out stores the article under the device owner, and saving the same
 * detail again removes it. The database is reopened through open(), so the checks read what was
 * persisted.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.PubMedImportResponse
import net.lorlavan.knee.data.api.RemoteLibraryItem
import net.lorlavan.knee.data.api.RemoteLibraryState
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleRepositoryTest {
    /** A token of account 7 (JWT shape: its payload {"sub":"7"}). */
    private val AMY_TOKEN = "h.eyJzdWIiOiI3In0.s"

    /** As ServiceFactory2 opens it: knee.db with the eight migrations. */
    private fun open(): KneeDatabase {
        val c = KneeDatabase.Companion
        return DatabaseBuilder.newBuilder(RuntimeEnvironment.getApplication(), KneeDatabase::class.java, "knee.db")
            .addMigrations(c.migration1To2, c.migration2To3, c.migration3To4, c.migration4To5,
                c.migration5To6, c.migration6To7, c.migration7To8, c.migration8To9)
            .build() as KneeDatabase
    }

    /**
     * Repositories differ only in the session, held in a MutableStateFlow the tests never change.
     */
    private fun repository(db: KneeDatabase, session: Any) =
        ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(session), null, null)

    @Test
    fun importedLibraryStateIsReadBackForItsOwnerOnly() = runBlocking {
        val db = open()
        val amy = repository(db, SignedInState(AMY_TOKEN, "amy", "Amy", null))
        val state = RemoteLibraryState(articleId = 9, isInReadingQueue = true, isImportant = true, tags = listOf("acl"))
        // The import carries the remote flags and tags with the detail, identified by article id 9
        // and PMID 555.
        amy.importArticleDetail(PubMedImportResponse(RemoteLibraryItem(state), ArticleDetailDto(id = 9, pmid = "555", title = "ACL")))
        db.close()

        val again = open()
        // The lookup passes id 1 yet finds the article imported as id 9, so here the match comes
        // through PMID 555.
        val saved = repository(again, SignedInState(AMY_TOKEN, "amy", "Amy", null)).resolveArticle(1, "555", null)!!
        assertEquals("account:7", saved.ownerKey)
        assertTrue(saved.isInReadingQueue && saved.isImportant && !saved.isRead)
        // Tags are stored as JSON text, one entry here.
        assertEquals("[\"acl\"]", saved.userTagsJson)
        // Same database, signed out: the account's row is not visible to the device owner.
        assertNull(repository(again, SignedOutState).resolveArticle(9, "555", null))
        again.close()
    }

    @Test
    fun saveTogglesTheArticleInTheSignedOutLibrary() = runBlocking {
        val db = open()
        val device = repository(db, SignedOutState)
        // saveDetail returns true when it adds the article and false when it takes it off, so the
        // second identical call unsaves.
        assertTrue(device.saveDetail(ArticleDetailDto(id = 4, pmid = "404", title = "Meniscus")))
        assertEquals("device", device.resolveArticle(4, null, null)!!.ownerKey)
        assertEquals(false, device.saveDetail(ArticleDetailDto(id = 4, pmid = "404", title = "Meniscus")))
        // After the toggle the article is not found even with its PMID given.
        assertNull(device.resolveArticle(4, "404", null))
        db.close()
    }
}
