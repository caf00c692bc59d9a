/*
 * Runs SyncRepository against the class's StubServer and a KneeDatabase on the test application's
 * context: each test seeds the server through api.syncLibrary and the device through favoriteDao,
 * calls syncAll, then checks both sides. Each test instance logs in as the demo account while its
 * fields are initialised and puts the token into the SessionStore given to the api.
 */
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

    /**
     * Field order matters: session needs container, api needs session, and token's also block
     * writes the signed-in state into that session.
     */
    private val container = ApiClientHolder.get()
    private val session = SessionStore(container.appContext)
    private val api = server.api(session)
    private val token = runBlocking { api.login(LoginRequest("demo", "demo1234")).accessToken }.also {
        session.sessionState.updateState(null, SignedInState(it, "demo", "Demo", null))
    }

    private fun open(): KneeDatabase {
        val c = KneeDatabase.Companion
        // Migrations from version 1 through 9 are chained in order.
        return DatabaseBuilder.newBuilder(container.appContext, KneeDatabase::class.java, "knee.db")
            .addMigrations(c.migration1To2, c.migration2To3, c.migration3To4, c.migration4To5,
                c.migration5To6, c.migration6To7, c.migration7To8, c.migration8To9).build() as KneeDatabase
    }

    /**
     * A library row for account:1 with the given important flag and sync owner; id 2 gives article
     * 2, the identifier string 38000002 and the title Paper 2.
     */
    private fun row(id: Int, important: Boolean, syncOwner: String?) = ArticleEntity(id, "3800000$id", "Paper $id", null, null,
        null, null, null, null, null, null, "pubmed", null, null, null, null, null, false, false, important, null, Date(), null,
        1000L, syncOwner, null, "account:1")

    @Test
    fun syncMergesTheServersLibraryIntoKneeDb() = runBlocking {
        // Another device of the account marked article 3 read and tagged it.
        api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(3, isRead = true, tags = listOf("repair"),
            clientUpdatedAt = "2030-01-01T00:00:00Z"))))
        // This device keeps article 2 as important.
        val db = open()
        db.favoriteDao().upsert(row(2, true, null))

        // The scope is cancelled right after syncAll so coroutines launched on it stop with the
        // test.
        val scope = CoroutineScope(Dispatchers.Default)
        val sync = SyncRepository(SyncDataSource(db), HtmlCleaner(8, api), ah2 { AuthTokenCompanion.from(token) }, scope,
            DeleteAccountCoroutine(container, null, 5))
        sync.syncAll()
        scope.cancel()

        val rows = db.favoriteDao().getAll("account:1").associateBy { it.articleId }
        assertTrue(rows.getValue(2).isImportant)
        val merged = rows.getValue(3)
        // Article 3 comes only from the server, so it arrives read and not important, with the
        // server's tags and owner user:1.
        assertTrue(merged.isRead && !merged.isImportant)
        assertEquals("[\"repair\"]", merged.userTagsJson)
        assertEquals("user:1", merged.syncOwner)
        // The server got this device's state too.
        assertEquals(setOf(2, 3), api.syncLibrary(LibrarySyncRequest(emptyList())).items.map { it.articleId }.toSet())
    }

    @Test
    fun aRemovedPaperIsKeptAsPendingAndThenRemovedFromTheAccount() = runBlocking {
        // The server holds article 4 stamped 2020-01-01, and the device has the same article
        // already owned by user:1.
        api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(4, clientUpdatedAt = "2020-01-01T00:00:00Z"))))
        val db = open()
        db.favoriteDao().upsert(row(4, false, "user:1"))
        val scope = CoroutineScope(Dispatchers.Default)
        val sync = SyncRepository(SyncDataSource(db), HtmlCleaner(8, api), ah2 { AuthTokenCompanion.from(token) }, scope,
            DeleteAccountCoroutine(container, null, 5))

        // The library tab's removal runs through refresh, which keeps a deleted_favorite mark for the account.
        sync.refresh(4, false, "account:1") { db.favoriteDao().delete(4, "account:1") }
        sync.syncAll()
        scope.cancel()

        // After syncAll no deletion mark for account:1 is pending, and the server list no longer
        // has article 4.
        assertEquals(emptyList<DeletedFavorite>(), SyncDataSource(db).loadPending("account:1"))
        assertTrue(api.syncLibrary(LibrarySyncRequest(emptyList())).items.none { it.articleId == 4 })
    }
}
