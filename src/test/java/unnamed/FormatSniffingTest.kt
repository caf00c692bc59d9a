/*
 * Checks format detection in four separate cases. Content comes from an in-memory ReadableSource
 * that returns the whole text whatever range is asked. The unknown starting point is a FileType
 * with no traits, no media type and no extension.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.io.RandomAccessFile

/** Readium's format sniffing: RuleChain over the default sniffers, OpdsSniffer and JsonContentNegotiator; a file source opened for reading (FileOpener). */
class FormatSniffingTest {
    private fun content(text: String) = object : ReadableSource {
        override suspend fun read(range: LongRange?): ValueOrError<ByteArray, SourceError> = Succeeded(text.toByteArray())
    }

    private val unknown = FileType(emptyList<FormatTrait>(), null, null)

    @Test
    fun ruleChainTakesHintsThenContent() = runBlocking {
        val chain = RuleChain()
        // evaluate decides from hints alone: an upper-case extension gives PDF, and a media type
        // with a charset parameter gives EPUB.
        assertEquals(PdfDetector.type, chain.evaluate(DetectionRequest(emptyList(), listOf("PDF"))))
        assertEquals(EpubDetector.type, chain.evaluate(DetectionRequest(listOf("application/epub+zip; charset=utf-8"), emptyList())))
        // With no hints given, the bytes are read and their %PDF header yields the PDF type.
        val sniffed = chain.evaluateSuspend(unknown, content("%PDF-1.7\n...")) as FormatTry.Success
        assertEquals(PdfDetector.type, sniffed.value)
    }

    @Test
    fun opdsFeedFromItsSelfLink() = runBlocking {
        val json = FileType(listOf(JsonFormatTraits.json), JsonMediaTypes.JSON, "json")
        // Starting from plain JSON, a self link typed as an OPDS feed picks the feed type, and an
        // authentication array picks the authentication type. assertSame requires the shared
        // instances.
        val feed = """{"metadata":{"title":"t"},"links":[{"rel":"self","type":"application/opds+json","href":"/f"}]}"""
        assertSame(OpdsSniffer.feedType, (OpdsSniffer.sniffContent(json, content(feed)) as Succeeded).value)
        val auth = """{"id":"x","title":"t","authentication":[]}"""
        assertSame(OpdsSniffer.authenticationType, (OpdsSniffer.sniffContent(json, content(auth)) as Succeeded).value)
    }

    @Test
    fun malformedJsonIsAnError() = runBlocking {
        // Truncated JSON fails with MalformedDataError, while an empty object succeeds with a type
        // whose extension is json.
        assertTrue((JsonContentNegotiator.refine(unknown, content("{\"a\":")) as Failed).value is MalformedDataError)
        assertEquals("json", (JsonContentNegotiator.refine(unknown, content("{}")) as Succeeded).value.extension)
    }

    @Test
    fun fileSourceOpensForReading() {
        val file = File.createTempFile("source", ".txt").apply { writeText("knee"); deleteOnExit() }
        // The opened value is a RandomAccessFile, closed by use, and its length of 4 is the byte
        // count of knee.
        val opened = FileOpener(SourceHandle(file), 0).get() as Success
        (opened.value as RandomAccessFile).use { assertEquals(4L, it.length()) }
    }
}
