/*
 * Runs DefaultImageLoader with empty coroutine contexts, FIT scaling and EXACT precision. A PNG
 * encoded in memory decodes back to its 12x7 size and reports a memory origin. A request with no
 * data comes back as an error result whose throwable is UnsupportedRequestException.
 */
package unnamed

import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Coil's RealImageLoader (DefaultImageLoader): a request runs through its interceptor, fetchers and decoders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultImageLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loader = DefaultImageLoader(
        ImageLoaderConfig(EmptyCoroutineContext, EmptyCoroutineContext, EmptyCoroutineContext, null, null, null, null, ScaleMode.FIT, PrecisionMode.EXACT)
    )

    @Test
    fun decodesImageBytes() = runBlocking {
        // Encodes a blank 12x7 bitmap at quality 100 and passes the raw bytes as the request data.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val result = loader.execute(LoadRequest.Builder(context).data(png).build()) as SuccessResult
        val bitmap = (result.image as BitmapResultImage).bitmap
        assertEquals(12, bitmap.width)
        assertEquals(7, bitmap.height)
        assertEquals(DataOrigin.MEMORY, result.dataSource)
    }

    @Test
    fun requestWithoutDataIsAnError() = runBlocking {
        // A builder with no data still builds a request; the failure is returned as a result
        // rather than thrown.
        val result = loader.execute(LoadRequest.Builder(context).build()) as LoadError
        assertTrue(result.throwable is UnsupportedRequestException)
    }
}
