package unnamed

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest
import net.lorlavan.knee.data.api.LoginRequest
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library tab's account sync (SyncRepository as ServiceFactory2 case 1 builds it) against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class SyncRepositoryTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun syncMergesTheServersLibraryIntoKneeDb() = runBlocking {
        val container = ApiClientHolder.get()
        val session = SessionStore(container.appContext)
        val api = server.api(session)
        val token = api.login(LoginRequest("demo", "demo1234")).accessToken
        session.sessionState.updateState(null, SignedInState(token, "demo", "Demo", null))
        // Another device of the account marked article 3 read and tagged it.
        api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(3, isRead = true, tags = listOf("repair"),
            clientUpdatedAt = "2030-01-01T00:00:00Z"))))
        // This device keeps article 2 as important.
        val c = KneeDatabase.Companion
        val db = DatabaseBuilder.newBuilder(container.appContext, KneeDatabase::class.java, "knee.db")
            .addMigrations(c.migration1To2, c.migration2To3, c.migration3To4, c.migration4To5,
                c.migration5To6, c.migration6To7, c.migration7To8, c.migration8To9).build() as KneeDatabase
        db.favoriteDao().upsert(ArticleEntity(2, "38000002", "Quadriceps tendon autograft", null, null, null, null, null, null,
            null, null, "pubmed", null, null, null, null, null, false, false, true, null, Date(), null, 1000L, null, null, "account:1"))

        val scope = CoroutineScope(Dispatchers.Default)
        val sync = SyncRepository(SyncDataSource(db), HtmlCleaner(8, api), ah2 { AuthTokenCompanion.from(token) }, scope,
            DeleteAccountCoroutine(container, null, 5))
        sync.syncAll()
        scope.cancel()

        val rows = db.favoriteDao().getAll("account:1").associateBy { it.articleId }
        assertTrue(rows.getValue(2).isImportant)
        val merged = rows.getValue(3)
        assertTrue(merged.isRead && !merged.isImportant)
        assertEquals("[\"repair\"]", merged.userTagsJson)
        assertEquals("user:1", merged.syncOwner)
        // The server got this device's state too.
        assertEquals(setOf(2, 3), api.syncLibrary(LibrarySyncRequest(emptyList())).items.map { it.articleId }.toSet())
    }
}
