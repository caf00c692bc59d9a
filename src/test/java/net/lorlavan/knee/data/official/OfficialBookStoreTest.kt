/*
 * memberPackage fetches the shelf, the acl-en manifest and one entry body from the stub server
 * over HTTP and validates each with the book models. It marks the manifest member-only, writes the
 * body through writeVerifiedFile and saves a package holding that one file. The tests read that
 * package back, probe its owner and validity window, alter a stored file and read expiry from
 * member tokens.
 */
package net.lorlavan.knee.data.official

import java.io.File
import java.net.URL
import java.nio.file.Files
import net.lorlavan.knee.data.livingreference.BookEntryContent
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.livingreference.BookShelf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import unnamed.StubServer
import org.junit.Test
import unnamed.LocalizedException
import unnamed.readerJson

/**
 * A book from the stubs/ server (shelf, manifest, a chapter) checked by the first commit's own
 * models, kept as an offline package by OfficialBookStore and read back.
 */
class OfficialBookStoreTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun get(path: String) = URL(server.base + path).readText()

    /**
     * A 64-character owner id; isValidAt is checked with this id and with another id of the same
     * length.
     */
    private val owner = "a".repeat(64)

    private fun memberPackage(store: OfficialBookStore, entrySlug: String): Pair<OfficialBookPackage, OfficialBookFile> {
        val shelf = readerJson.decodeFromString(BookShelf.serializer(), get("/api/living-reference-works?language=en"))
        shelf.validate()
        val slug = shelf.items.first { it.slug == "acl-en" }.slug
        val served = readerJson.decodeFromString(BookManifest.serializer(), get("/api/living-reference-works/$slug"))
        served.validate(slug)
        // Only the work's accessLevel changes, to "member", so the manifest revision stays the one
        // the server sent.
        val manifest = served.copy(work = served.work.copy(accessLevel = "member"))
        val entry = manifest.entries.first { it.slug == entrySlug }
        val body = get("/api/living-reference-works/$slug/entries/$entrySlug").toByteArray()
        // The package starts with no entries; validatedAt 1_000 and validUntil 2_000 set the
        // window that isValidAt is probed against at 1_500 and 2_000.
        val empty = OfficialBookPackage(owner = owner, manifest = manifest, validatedAt = 1_000L, validUntil = 2_000L, complete = true)
        val file = store.writeVerifiedFile(body, empty, revision = entry.contentRevision)!!
        val pkg = empty.copy(entries = mapOf(entrySlug to file))
        store.savePackage(pkg)
        return pkg to file
    }

    @Test
    fun memberPackageIsStoredAndReadOfflineForItsOwnerOnly() {
        val store = OfficialBookStore(Files.createTempDirectory("official-books").toFile())
        for (entrySlug in listOf("graft-choice", "rehab")) {
            val (pkg, file) = memberPackage(store, entrySlug)
            // Both loop rounds save a package with the same manifest revision into one store, so
            // single passes only if the second save replaces the first rather than adding a second
            // package.
            val stored = store.listPackages(owner).single { it.manifest.revision == pkg.manifest.revision }
            val content = readerJson.decodeFromString(BookEntryContent.serializer(), store.readVerifiedFile(file, stored).decodeToString())
            val manifestEntry = stored.manifest.entries.first { it.slug == entrySlug }
            content.validate(stored.manifest.work.slug, manifestEntry)
            assertTrue(content.entry.bodyHtml.contains("<h1>"))
            assertTrue(stored.isValidAt(owner, 1_500L))
            assertFalse(stored.isValidAt("b".repeat(64), 1_500L))
            // At exactly validUntil the package already counts as invalid.
            assertFalse(stored.isValidAt(owner, 2_000L))
        }
    }

    @Test
    fun alteredPackageFileIsRefusedWithTheStoresMessage() {
        val dir = Files.createTempDirectory("official-books").toFile()
        val store = OfficialBookStore(dir)
        val (pkg, file) = memberPackage(store, "rehab")
        // Changing "rehab" to "REHAB" alters the stored file's bytes after the store wrote them,
        // and the read must then fail with a LocalizedException carrying the store's own message.
        dir.walk().first { it.name == file.name }.let { it.writeText(it.readText().replace("rehab", "REHAB")) }
        val error = runCatching { store.readVerifiedFile(file, pkg) }.exceptionOrNull()
        assertTrue(error is LocalizedException)
        assertEquals("下载文件校验未通过，请重新下载这本书。", error!!.message)
    }

    @Test
    fun memberTokenExpiryIsReadOnlyFromAWellFormedToken() {
        fun token(payload: String) = "h." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".s"
        // An exp of 1700000000.5 seconds becomes 1_700_000_000_500 milliseconds, so the fraction
        // is kept. A payload with sub "0", and a string without dot-separated parts, both give
        // null.
        assertEquals(1_700_000_000_500L, JwtUtils.parseExpiryMillis(token("""{"sub":"7","exp":1700000000.5}""")))
        assertNull(JwtUtils.parseExpiryMillis(token("""{"sub":"0","exp":1700000000}""")))
        assertNull(JwtUtils.parseExpiryMillis("not-a-token"))
    }
}
