/*
 * Wraps a fake ContentSource in LimitedContentSource and checks how readRange fits a requested
 * byte range to the length the fake reports through read(), and how it refuses a source that is
 * too large.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** LimitedContentSource (kind 1): ranges are clamped to the content, and content over 100 MiB is refused. */
class LimitedContentSourceTest {
    private class Bytes(private val length: Long?, private val bytes: ByteArray) : ContentSource {
        var lastRange: fd4? = null
        override fun close() {}
        override suspend fun read(): Any? = Success(length)
        override suspend fun readChunk(): Any? = null
        override fun getHeader(): ContentHeader? = null
        override suspend fun readRange(range: fd4?): Any? {
            lastRange = range
            // Range ends are inclusive, so copyOfRange is given m + 1 as its exclusive end.
            return Success(if (range == null) bytes else bytes.copyOfRange(range.l.toInt(), range.m.toInt() + 1))
        }
    }

    @Test
    fun clampsTheRangeToTheContent() = runBlocking {
        val source = Bytes(10, "0123456789".toByteArray())
        // On ten bytes, (-5, 7) is clamped to 0..7, which gives eight bytes.
        val result = LimitedContentSource(source).readRange(fd4(-5, 7)) as Success
        assertArrayEquals("01234567".toByteArray(), result.value as ByteArray)
        // An end past the content is cut to index 9, so 6..9 gives four bytes.
        val tail = LimitedContentSource(source).readRange(fd4(6, 5000)) as Success
        assertArrayEquals("6789".toByteArray(), tail.value as ByteArray)
        // A start past the last index gives an empty array rather than a failure.
        assertArrayEquals(ByteArray(0), (LimitedContentSource(source).readRange(fd4(12, 20)) as Success).value as ByteArray)
    }

    @Test
    fun refusesContentOverTheLimit() = runBlocking {
        // 104857601 is one byte over 100 MiB (104857600). The length comes only from read(), so no
        // bytes are needed to trigger the refusal.
        val result = LimitedContentSource(Bytes(104857601L, ByteArray(0))).readRange(null)
        assertTrue(result is Failure && result.error is ExceptionReadError)
    }
}
