package unnamed

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Chapter favourites (the books' "Favorites", the repository's journal): a toggled chapter is kept
 * in official-bookmarks.json and handed back to the reading state when the app starts again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChapterFavoritesStoreTest {
    /** The reading state's side of the journal: the sets it was handed, per account. */
    private class ReadingSets : FavoritesCloudStore {
        val sets = HashMap<String, Set<*>>()
        override fun getBookmarks(owner: String): Set<*> = sets[owner] ?: emptySet<String>()
        override fun saveReadingStates(changed: Map<*, *>) {
            changed.forEach { (owner, set) -> sets[owner as String] = set as Set<*> }
        }
    }

    @Test
    fun aFavoriteIsKeptAndRestoredAtTheNextStart() {
        val dir = Files.createTempDirectory("favorites").toFile()
        val first = ReadingSets()
        val store = ChapterFavoritesStore(dir, first)
        store.updateSet("user:7") { current -> (current as Set<*>) + "acl/rehab" }
        store.updateSet("user:7") { current -> (current as Set<*>) + "acl/graft-choice" - "acl/rehab" }
        assertEquals(setOf("acl/graft-choice"), first.sets["user:7"])
        assertTrue(dir.resolve("official-bookmarks.json").isFile)

        val restarted = ReadingSets()
        ChapterFavoritesStore(dir, restarted)
        assertEquals(setOf("acl/graft-choice"), restarted.sets["user:7"])
    }

    @Test
    fun aFavoriteToggledDuringABackupRestoreIsKeptAsADeltaAndAppliedAtTheNextStart() {
        val dir = Files.createTempDirectory("favorites").toFile()
        val store = ChapterFavoritesStore(dir, ReadingSets())
        store.beginRestore(FavoriteIndex(1, emptyMap<String, Any>(), listOf("acl/graft-choice")), java.util.UUID.randomUUID().toString())
        store.updateSet("user:7") { current -> (current as Set<*>) + "acl/rehab" }
        assertTrue(dir.resolve("bookmark-deltas.json").readText().contains("acl/rehab"))

        // The app stops before the restore is committed: the next start folds the delta in.
        val restarted = ReadingSets()
        ChapterFavoritesStore(dir, restarted)
        assertEquals(setOf("acl/rehab"), restarted.sets["user:7"])
    }
}
