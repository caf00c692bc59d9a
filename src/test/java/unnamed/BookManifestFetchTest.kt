/*
 * Fetches a book's manifest from StubServer through RemoteResourceClient, decodes and validates
 * it, and checks its chapter order. The fetched resource is then written to a BookResourceCache in
 * a temporary folder and read back. The etag of that cached copy is sent on a second fetch, which
 * must answer NotModified, so the cache step has to come before revalidation. A path for an
 * unknown book must fail with an HttpStatusException carrying 404.
 */
package unnamed

import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.livingreference.BookManifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A book's overview and catalogue as the repository's refreshManifest gets them: the manifest from
 * the stand-in server (RemoteResourceClient), kept with its ETag in book-reader-v2 (BookResourceCache)
 * and revalidated with it; an unknown book is the server's 404.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookManifestFetchTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aBooksManifestIsFetchedCachedAndRevalidated() = runBlocking {
        val client = RemoteResourceClient(server.base)
        val path = "/api/living-reference-works/acl-en"
        // The cast throws if the server answers with anything but a fresh resource.
        val fetched = client.fetch(path, null, null) as Fetched
        val manifest = readerJson.decodeFromString(BookManifest.serializer(), fetched.resource.json)
        manifest.validate("acl-en")
        // Only the first element of each ordered pair is checked, by entry slug: graft-choice must
        // come before rehab.
        assertEquals(listOf("graft-choice", "rehab"), manifest.orderNodes().map { it.first.entrySlug })

        val cache = BookResourceCache(Files.createTempDirectory("book-reader-v2").toFile())
        cache.writeResource("guest", path, fetched.resource)
        val cached = cache.readResource("guest", path)
        assertEquals(fetched.resource, cached)
        // NotModified is compared by identity, so the answer must be that very object.
        assertSame(NotModified, client.fetch(path, cached.etag, null))

        // runCatching keeps the failure as a value, so the test can inspect it instead of
        // stopping.
        val missing = runCatching { client.fetch("/api/living-reference-works/no-such-book", null, null) }.exceptionOrNull()
        assertTrue(missing is HttpStatusException && missing.statusCode == 404)
    }
}
