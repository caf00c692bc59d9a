/*
 * Decodes an ImageDecoder.Source into a BitmapDecodeResult while holding a permit from the given
 * semaphore, which limits concurrent decodes sharing it, and closes resource afterwards.
 * HeaderDecodedListener fills a BooleanHolder during decoding, and that value becomes
 * isPlaceholder.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import unnamed.BitmapDecodeResult as DecodeResult

import android.graphics.ImageDecoder

public class ImageSourceDecoder(
    private val source: ImageDecoder.Source,
    private val resource: AutoCloseable,
    private val maxSize: DecodeOptions,
    private val elapsedLogger: Semaphore
) : Decoder {

    override suspend fun decode(): DecodeResult {
        elapsedLogger.acquire()
        return try {
            resource.use {
                val info = BooleanHolder()

                DecodeResult(
                    image = BitmapImage(
                        ImageDecoder.decodeBitmap(
                            source,
                            HeaderDecodedListener(this, info)
                        )
                    ),
                    isPlaceholder = info.value
                )
            }
        } finally {
            // Releasing in finally returns the permit even when decoding throws or the coroutine
            // is cancelled.
            elapsedLogger.release()
        }
    }
}
