package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library tab's read-later and important toggles (ArticleActionCoroutine, ArticleSyncer) kept in knee.db. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleSyncerTest {
    private fun open(): KneeDatabase {
        val c = KneeDatabase.Companion
        return DatabaseBuilder.newBuilder(RuntimeEnvironment.getApplication(), KneeDatabase::class.java, "knee.db")
            .addMigrations(c.migration1To2, c.migration2To3, c.migration3To4, c.migration4To5,
                c.migration5To6, c.migration6To7, c.migration7To8, c.migration8To9).build() as KneeDatabase
    }

    private fun repository(db: KneeDatabase) =
        ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)

    @Test
    fun readLaterAndImportantTogglesSurviveANewRepository() = runBlocking {
        val paper = ArticleDto(id = 12, pmid = "3812", title = "Meniscal repair", journal = "Knee")
        val db = open()
        val viewModel = ArticleViewModel(repository(db))
        // The list's actions: read later (kind 4), then important (kind 3): an unsaved paper is saved
        // already important; the second call takes the flag off, the third puts it back.
        for (kind in listOf(4, 3, 3, 3)) ArticleActionCoroutine(kind, viewModel, paper).run()
        db.close()

        val again = open()
        val saved = repository(again).resolveArticle(1, "3812", null)!!
        assertEquals(listOf(true, true, false), listOf(saved.isInReadingQueue, saved.isImportant, saved.isRead))
        assertEquals("Meniscal repair", saved.title)
        again.close()
    }
}
