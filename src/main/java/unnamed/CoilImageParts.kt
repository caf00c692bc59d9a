// Written from their callers (ImageSourceDecoder, ResponseMapper): Coil's decoder, decode result, bitmap image and
// the image loader's response under the names those files use, with only the members they call.
@file:Suppress("ClassName")

package unnamed

import android.graphics.ImageDecoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Coil's Decoder: turns its source into an image. */
fun interface Decoder {
    suspend fun decode(): BitmapDecodeResult
}

/**
 * Coil's DecodeResult as ImageSourceDecoder builds it with named arguments (it imports it as DecodeResult; the Java
 * ImageDecodeResult is MultiTask's): the image, and whether it was decoded below full size.
 */
class BitmapDecodeResult(@JvmField val image: ResultImage, @JvmField val isPlaceholder: Boolean)

/** Coil's BitmapImage, under the name ImageSourceDecoder uses. */
typealias BitmapImage = BitmapResultImage

/** ImageDecoder's header callback of an ImageSourceDecoder: decodes to a software bitmap (readable and drawable anywhere); nothing is sampled. */
class HeaderDecodedListener(@JvmField val owner: ImageSourceDecoder, private val sampled: BooleanHolder) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        sampled.value = false
    }
}

/** What Coil's ImageLoader.execute answers (g86.b): a success (t47) or an error (z02). */
sealed class ImageResponse

/** Coil's SuccessResult as the loader answers: the image (a) and the result it came in. */
class t47(@JvmField val a: ResultImage?, @JvmField val result: SuccessResult) : ImageResponse()

/** Coil's ErrorResult: the error image, if the request has one (a), and the cause. */
class z02(@JvmField val a: ResultImage?, @JvmField val throwable: Throwable) : ImageResponse()

/** AsyncImagePainter.State.Error: the error painter (null without an error image) and the result. */
class ErrorPainter(private val errorPainter: Painter?, @JvmField val result: z02) : ImageState {
    override fun getPainter(): Painter? = errorPainter
}

/** Coil's ImageLoader.execute: runs the request through the loader's interceptors in order; the answer is a success or an error. */
suspend fun g86.b(request: lv2): ImageResponse {
    val chain = j86(request, c.a, 0, request, tt6(null, null), object : t12 {}, false)
    val answer = try {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> chain.a(cont) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        e
    }
    return when (answer) {
        is ImageResponse -> answer
        is SuccessResult -> t47(answer.image, answer)
        is Throwable -> z02(null, answer)
        else -> z02(null, IllegalStateException("No image for the request: $answer"))
    }
}
