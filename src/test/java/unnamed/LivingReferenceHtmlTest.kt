/*
 * Loads the acl book's manifest and two of its chapters from the stub server and validates each
 * chapter against its manifest entry. It then appends a script tag and two evidence markers to
 * each body before LivingReferenceHtml.renderHtml renders it. The output must keep the heading,
 * drop the script, link the known citation to its PubMed page and leave the unknown one unlinked.
 */
package unnamed

import java.net.URL
import net.lorlavan.knee.data.livingreference.BookEntryContent
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.livingreference.LivingReferenceEvidence
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test

/** Two chapters of a stubs/ server book, checked against their manifest and rendered as the reader's sanitized HTML. */
class LivingReferenceHtmlTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun chapterRendersAsSanitizedHtmlWithEvidenceLinks() {
        val manifest = readerJson.decodeFromString(BookManifest.serializer(), URL("${server.base}/api/living-reference-works/acl").readText())
        // The manifest is validated for the book slug first, because each chapter is then checked
        // against one of its entries.
        manifest.validate("acl")
        for ((slug, heading) in listOf("graft-choice" to "<h1>Graft choice</h1>", "rehab" to "<h1>Rehabilitation</h1>")) {
            val content = readerJson.decodeFromString(BookEntryContent.serializer(), URL("${server.base}/api/living-reference-works/acl/entries/$slug").readText())
            content.validate("acl", manifest.entries.first { it.slug == slug })
            // Citation 5 has referenceNumber 2 and pmid "123", so [[evidence:5]] becomes a link
            // labelled [2]. No citation has id 9, so [[evidence:9]] renders as a bare
            // <a>[Ref]</a>.
            val entry = content.entry.copy(
                bodyHtml = content.entry.bodyHtml + "<script>alert(1)</script><p>See [[evidence:5]] and [[evidence:9]].</p>",
                citations = listOf(LivingReferenceEvidence(id = 5, referenceNumber = 2, pmid = "123")),
            )
            val html = LivingReferenceHtml.renderHtml(entry, LocaleSettings.EN)
            assertTrue(html, html.contains(heading))
            // Any occurrence of the word fails the test, so both the opening and the closing tag
            // must be gone.
            assertFalse(html, html.contains("script"))
            assertTrue(html, html.contains("<a href=\"https://pubmed.ncbi.nlm.nih.gov/123/\">[2]</a>"))
            assertTrue(html, html.contains("<a>[Ref]</a>"))
        }
    }
}
