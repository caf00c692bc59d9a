/*
 * Opens the app's database with its migrations, builds an ArticleRepository over its favorite and
 * note DAOs with a signed-out session, and checks the saved-articles flow before and after one
 * save. Each assertion takes the flow's current value with first().
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library list's source (ArticleRepository.observeSavedArticles over DuplicateMerger): it follows each save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedArticlesFlowTest {
    @Test
    fun aSaveReachesTheObservedList() = runBlocking {
        val c = KneeDatabase.Companion
        val db = DatabaseBuilder.newBuilder(RuntimeEnvironment.getApplication(), KneeDatabase::class.java, "knee.db")
            .addMigrations(c.migration1To2, c.migration2To3, c.migration3To4, c.migration4To5,
                c.migration5To6, c.migration6To7, c.migration7To8, c.migration8To9).build() as KneeDatabase
        // The session flow is fixed at SignedOutState, so the save below happens without a
        // signed-in account.
        val repository = ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)
        val saved = repository.observeSavedArticles()
        // first() takes one emission and stops collecting, so each assertion sees the list as it
        // stands at that moment.
        assertEquals(emptyList<Any>(), saved.first())
        repository.saveDetail(ArticleDetailDto(id = 3, pmid = "303", title = "Tibial plateau"))
        // After article 3 is saved, the list holds exactly one entity, and its articleId is the id
        // given to the dto.
        assertEquals(listOf(3), (saved.first() as List<*>).map { (it as ArticleEntity).articleId })
        db.close()
    }
}
