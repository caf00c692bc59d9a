/*
 * Drives ArticleRefreshJob against one saved article in a knee.db opened with all eight
 * migrations, then reads back that article's library flags. Each job takes the article id, its
 * owner key, a boolean and a kind number, and is run synchronously by invoking it. Three runs of
 * kind 0 and kind 2 are checked: read with its readAt time is set and then cleared, while
 * important is still set at the end.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library flags ArticleRefreshJob sets on a saved article (read with its time, read later, important). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleRefreshJobTest {
    @Test
    fun readIsStampedAndUnreadClearsTheTimeWhileTheOtherFlagsStay() = runBlocking {
        val c = KneeDatabase.Companion
        val db = DatabaseBuilder.newBuilder(RuntimeEnvironment.getApplication(), KneeDatabase::class.java, "knee.db")
            .addMigrations(c.migration1To2, c.migration2To3, c.migration3To4, c.migration4To5,
                c.migration5To6, c.migration6To7, c.migration7To8, c.migration8To9).build() as KneeDatabase
        val repository = ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)
        repository.saveDetail(ArticleDetailDto(id = 7, pmid = "707", title = "Patella"))
        // The owner key is read back from the saved row, so each job addresses the same row that
        // saveDetail wrote.
        val owner = repository.resolveArticle(7, null, null)!!.ownerKey

        // After kind 0 and kind 2 with true, the row must have a readAt time.
        ArticleRefreshJob(repository, 7, owner, true, 0)()
        ArticleRefreshJob(repository, 7, owner, true, 2)()
        assertNotNull(repository.resolveArticle(7, null, null)!!.readAt)
        // Kind 0 with false has to clear both the read flag and readAt while leaving important as
        // it was.
        ArticleRefreshJob(repository, 7, owner, false, 0)()
        val saved = repository.resolveArticle(7, null, null)!!
        // Expected: not read, not in the reading queue, still important.
        assertEquals(listOf(false, false, true), listOf(saved.isRead, saved.isInReadingQueue, saved.isImportant))
        assertNull(saved.readAt)
        db.close()
    }
}
