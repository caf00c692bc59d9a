// Written from their caller (DefaultImageLoader, Coil's RealImageLoader): the loader's scope, component registry,
// request defaults and extras, lifecycle-bound request tasks, size sources, and the interceptor that fetches the
// request's data (files, assets, content and resource URIs, data: and jar: URIs, in-memory images and bytes) and
// decodes it with ImageDecoder or BitmapFactory, under the names that file uses.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Base64
import java.util.ServiceLoader
import java.util.zip.ZipFile
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

typealias HostLifecycle = LifecycleHolder
typealias LifecycleOwnerProvider = SessionOwner
typealias BuiltinKeyer = KeyProvider
typealias LoaderUri = ResourceUri
typealias FilePath = okio.Path

/** The lifecycle of a context that has one. */
val SessionOwner.owner: LifecycleHolder get() = lifecycle

fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

fun newParentJob(): Job = SupervisorJob()

object ExceptionHandlers {
    /** Logs what a loader coroutine threw. */
    @JvmField val DEFAULT: (Throwable) -> kotlin.Unit = { Log.e("ImageLoader", "An image loader coroutine failed", it) }
}

/** The loader scope's CoroutineExceptionHandler (kind is the compiled code's tag). */
class ExceptionHandler(private val handler: (Throwable) -> kotlin.Unit, @JvmField val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) = handler(exception)
}

/** Coil's SystemCallbacks (DefaultImageLoader imports it as SuspendBlock): the loader it reports to. */
class SystemCallbacks(@JvmField val loader: DefaultImageLoader)

/** Coil's RequestService: the loader whose defaults requests take. */
class RequestPreparer(@JvmField val owner: Any)

/** The config names no components of its own: the loader's built-in ones are all it has. */
val ImageLoaderConfig.components: LoaderComponents get() = LoaderComponents(emptyList())

val ImageLoaderConfig.defaults: LoaderDefaults get() = LoaderDefaults(this)

/** Coil's ImageRequest.Defaults: the extras that switch loader features, and the placeholder (the loader sets none of its own). */
class LoaderDefaults(@JvmField val config: ImageLoaderConfig?) {
    @JvmField val extras = ExtrasMap(emptyMap())
    @JvmField val placeholderFactory = PlaceholderFactory { null }
}

class ExtrasMap(@JvmField val values: Map<ExtraKey, Any?>)

fun interface PlaceholderFactory {
    fun create(request: LoadRequest): Any?
}

object BooleanKeys {
    @JvmField val EXTRA_COMPONENTS = ExtraKey(true)
}

object IntKeys {
    @JvmField val MAX_PARALLELISM = ExtraKey(4)
    @JvmField val PLATFORM_DECODER_ENABLED = ExtraKey(true)
    @JvmField val DECODE_MODE = ExtraKey(ConfigDefault.DEFAULT)
}

object RequestKeys {
    @JvmField val LIFECYCLE = ExtraKey(null)
    @JvmField val TRANSITION = ExtraKey(TransitionFactory.NONE)
}

/** A request's extra, or the key's default. */
fun getExtra(request: LoadRequest, key: ExtraKey): Any? = if (key in request.parameters) request.parameters[key] else key.default

/** Coil's Transition.Factory. */
interface TransitionFactory {
    companion object {
        @JvmField val NONE = object : TransitionFactory {}
    }
}

/** Coil's Target: told when the load starts, with the placeholder. */
interface LoadTarget {
    fun onStart(placeholder: Any?)
}

/** A target that shows the image in a view, with a transition. */
interface ImageTarget : LoadTarget

/** Coil's EventListener. */
interface RequestEventListener {
    companion object {
        @JvmField val NONE = object : RequestEventListener {}
    }
}

/** Coil's NullRequestData: the data of a request made without any. */
object NullRequestData {
    override fun toString() = "NullRequestData"
}

object ErrorTags {
    @JvmField val NULL_DATA: Any = NullRequestData
}

class UnsupportedRequestException(message: String) : RuntimeException(message)

/** Coil's DecodeMode: how EXIF orientation is handled (the default only). */
enum class ConfigDefault { DEFAULT }

/** Coil's parallelism lock: at most n decodes at once. */
fun ParallelismLimit(n: Int): Semaphore = Semaphore(n)

/** Coil's SizeResolver: the size to load an image at. */
interface SizeSource {
    suspend fun size(): ImageSize

    companion object {
        @JvmField val ORIGINAL: SizeSource = FixedSize(ImageSize.ORIGINAL)
    }
}

class FixedSize(private val value: ImageSize) : SizeSource {
    override suspend fun size(): ImageSize = value
}

object SizeSources {
    @JvmStatic
    fun square(px: Int): SizeSource = FixedSize(ImageSize(PixelDimension(px), PixelDimension(px)))
}

/** Coil's ViewSizeResolver: the view's size, once it is laid out. */
class ImageMarker(@JvmField val view: View) : SizeSource {
    override suspend fun size(): ImageSize {
        if (view.width <= 0 || view.height <= 0) {
            suspendCancellableCoroutine<kotlin.Unit> { cont ->
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                        view.removeOnLayoutChangeListener(this)
                        cont.resume(kotlin.Unit)
                    }
                }
                view.addOnLayoutChangeListener(listener)
                cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
            }
        }
        return ImageSize(PixelDimension(view.width), PixelDimension(view.height))
    }
}

/** Coil's RequestDelegate: ties a request to what it runs for. */
interface RequestTask {
    fun start()

    suspend fun await()

    fun dispose()
}

/** A request without a lifecycle: nothing to wait for or release. */
class RequestTaskImpl(@JvmField val job: Job) : RequestTask {
    override fun start() {}

    override suspend fun await() {}

    override fun dispose() {}
}

/** A request bound to a lifecycle: cancelled when it is destroyed, and waiting until it is started. */
class LifecycleRequestTask(private val lifecycle: LifecycleHolder, private val job: Job) : RequestTask {
    private val observer = ou3 { _, event -> if (event == LifecycleEvent.ON_DESTROY) job.cancel() }

    override fun start() = lifecycle.addObserver(observer)

    override suspend fun await() {
        if (lifecycle.currentState == LifecycleState.DESTROYED) job.cancel()
        if (lifecycle.currentState >= LifecycleState.STARTED || !job.isActive) return
        suspendCancellableCoroutine<kotlin.Unit> { cont ->
            val waiter = object : ou3 {
                override fun l(source: SessionOwner?, event: LifecycleEvent?) {
                    if (lifecycle.currentState >= LifecycleState.STARTED || event == LifecycleEvent.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                        cont.resume(kotlin.Unit)
                    }
                }
            }
            lifecycle.addObserver(waiter)
            cont.invokeOnCancellation { lifecycle.removeObserver(waiter) }
        }
    }

    override fun dispose() = lifecycle.removeObserver(observer)
}

fun jobOf(context: CoroutineContext): Job = context.job

/** Runs a request that waits on a lifecycle or a view on the main thread, in a scope of its own. */
suspend fun <T> runInNewScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main.immediate, block)

/** Coil's ErrorResult: a failed request and why. */
class LoadError(@JvmField val request: LoadRequest, @JvmField val throwable: Throwable) : ImageResult {
    override fun getState(): LoadRequest = request
}

fun errorResult(request: LoadRequest, throwable: Throwable): LoadError = LoadError(request, throwable)

/** A value paired with the data class it is for. */
class TypedEntry(@JvmField val value: Any, @JvmField val type: KClass<*>)

/** A built-in registration DefaultImageLoader lists with the URI keyers (kind is the compiled code's tag). */
class BuiltinDecoder(@JvmField val kind: Int)

/** Coil's ComponentRegistry.Builder, started from the config's components. */
class LoaderComponentsBuilder(components: LoaderComponents) {
    @JvmField val interceptors: MutableList<Any> = components.interceptors.toMutableList()
    @JvmField val keyers: MutableList<Pair<KeyProvider, KClass<*>>> = components.keyers.toMutableList()
    @JvmField val decoders: MutableList<Any> = components.decoders.toMutableList()
    @JvmField val fetchers: MutableList<Any> = components.fetchers.toMutableList()
    @JvmField val mappers: MutableList<Any> = components.mappers.toMutableList()

    fun addKeyer(keyer: KeyProvider, type: KClass<*>) {
        keyers += keyer to type
    }

    fun addFetcher(factory: FetcherFactory, type: KClass<*>) {
        fetchers += factory to type
    }
}

/** Coil's Fetcher.Factory: what it reads for the data (bytes in a FetchResult, or an ImageFetchResult), or null when the data is not its kind. */
fun interface FetcherFactory {
    fun fetch(data: Any, options: DecodeOptions): FetchOutcome?
}

/** Coil's Decoder.Factory: a decoder for the bytes, or null when it cannot decode them. */
fun interface DecoderFactory {
    fun create(bytes: ByteArray, options: DecodeOptions): Decoder?
}

/** Components found on the class path (Coil's service-loaded ones): kind 27 fetcher factories, 28 decoder factories. */
class LazyComponentList(@JvmField val kind: Int) {
    val items: List<Any> by lazy {
        (if (kind == 27) ServiceLoader.load(FetcherFactory::class.java) else ServiceLoader.load(DecoderFactory::class.java)).toList()
    }
}

/** A decoder factory in the loader's list (kind is the compiled code's tag). */
class ResourceInterceptor(@JvmField val factory: DecoderFactory, @JvmField val kind: Int)

/** Coil's StaticImageDecoder: decodes with the platform's ImageDecoder (API 28 and up). */
class ResourceMapper(private val parallelism: Semaphore) : DecoderFactory {
    override fun create(bytes: ByteArray, options: DecodeOptions): Decoder? =
        if (Build.VERSION.SDK_INT >= 28) ImageSourceDecoder(ImageDecoder.createSource(ByteBuffer.wrap(bytes)), ByteArrayInputStream(bytes), options, parallelism) else null
}

/** Coil's BitmapFactoryDecoder: decodes with BitmapFactory, sampled down by powers of two while it stays at least the target size. */
class DefaultDecoder(private val parallelism: Semaphore, @JvmField val mode: ConfigDefault) : DecoderFactory {
    override fun create(bytes: ByteArray, options: DecodeOptions): Decoder = Decoder {
        parallelism.withPermit {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("BitmapFactory cannot decode this image")
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= options.size.width && bounds.outHeight / (sample * 2) >= options.size.height) sample *= 2
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IOException("BitmapFactory cannot decode this image")
            BitmapDecodeResult(BitmapResultImage(bitmap), sample > 1)
        }
    }
}

/**
 * The built-in fetchers: 0 assets (file:///android_asset/), 4 content URIs, 9 android.resource URIs, 8 files,
 * 7 data: URIs, 5 jar: URIs, and the in-memory 6 Drawable, 1 Bitmap, 3 ByteBuffer, 2 ByteArray.
 */
class BuiltinFetcherFactory(@JvmField val kind: Int) : FetcherFactory {
    override fun fetch(data: Any, options: DecodeOptions): FetchOutcome? {
        when (kind) {
            6 -> return (data as? Drawable)?.let { ImageFetchResult(DecodedImage(it), false, DataOrigin.MEMORY) }
            1 -> return (data as? Bitmap)?.let { ImageFetchResult(BitmapResultImage(it), false, DataOrigin.MEMORY) }
            3 -> return (data as? ByteBuffer)?.let { buffer -> FetchResult(ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }, null, DataOrigin.MEMORY) }
            2 -> return (data as? ByteArray)?.let { FetchResult(it, null, DataOrigin.MEMORY) }
        }
        val uri = data as? ResourceUri ?: return null
        val path = uri.path
        val asset = uri.scheme == "file" && path != null && path.startsWith("/android_asset/")
        val bytes = when (kind) {
            0 -> if (asset) options.context.assets.open(path!!.removePrefix("/android_asset/")).use { it.readBytes() } else null
            4, 9 -> if (uri.scheme == (if (kind == 4) "content" else "android.resource")) {
                (options.context.contentResolver.openInputStream(Uri.parse(uri.uriString)) ?: throw FileNotFoundException(uri.uriString)).use { it.readBytes() }
            } else null
            8 -> if ((uri.scheme == null || uri.scheme == "file") && path != null && !asset) File(path).readBytes() else null
            7 -> if (uri.scheme == "data") dataUriBytes(uri.uriString) else null
            5 -> if (uri.scheme == "jar") jarEntryBytes(uri.uriString) else null
            else -> null
        } ?: return null
        return FetchResult(bytes, null, if (kind == 7) DataOrigin.MEMORY else DataOrigin.DISK)
    }

    /** data:[type][;base64],payload */
    private fun dataUriBytes(uri: String): ByteArray {
        val comma = uri.indexOf(',')
        if (comma < 0) throw IOException("Malformed data URI")
        val payload = uri.substring(comma + 1)
        return if (uri.substring(0, comma).endsWith(";base64")) Base64.getDecoder().decode(payload)
        else Uri.decode(payload).toByteArray(Charsets.UTF_8)
    }

    /** jar:file:/path/archive.jar!/entry */
    private fun jarEntryBytes(uri: String): ByteArray {
        val separator = uri.indexOf("!/")
        if (separator < 0) throw IOException("Malformed jar URI")
        ZipFile(Uri.parse(uri.substring(4, separator)).path).use { zip ->
            val entry = zip.getEntry(uri.substring(separator + 2)) ?: throw FileNotFoundException(uri)
            return zip.getInputStream(entry).use { it.readBytes() }
        }
    }
}

/** Coil's Interceptor. */
fun interface RequestStep {
    suspend fun intercept(chain: RequestChain): ImageResult
}

/** Coil's Interceptor.Chain: the request, the size it loads at, and the interceptors after this one. */
class RequestChain(@JvmField val request: LoadRequest, @JvmField val size: ImageSize, private val steps: List<RequestStep>, private val index: Int) {
    suspend fun proceed(request: LoadRequest): ImageResult {
        check(index < steps.size) { "No interceptor answered the request" }
        return steps[index].intercept(RequestChain(request, size, steps, index + 1))
    }
}

/** Runs the request through the loader's interceptors (its own LoadInterceptor last). */
suspend fun executeChain(request: LoadRequest, loader: DefaultImageLoader, size: ImageSize, listener: RequestEventListener, placeholder: Any?): ImageResult =
    RequestChain(request, size, loader.resolvedComponents.interceptors.filterIsInstance<RequestStep>(), 0).proceed(request)

/**
 * Coil's EngineInterceptor: turns the data into a URI where it names one, asks the fetchers in order for it, and
 * decodes what they read with the first decoder that takes it.
 */
class LoadInterceptor(private val loader: DefaultImageLoader, @JvmField val callbacks: SystemCallbacks, @JvmField val preparer: RequestPreparer) : RequestStep {
    override suspend fun intercept(chain: RequestChain): ImageResult {
        val request = chain.request
        val target = TargetSize(pixels(chain.size.width), pixels(chain.size.height))
        val options = DecodeOptions(request.context, target, request.scale, request.precision, emptyMap())
        val data = asUri(request.context, request.data)
        val components = loader.resolvedComponents
        val factories = components.fetchers.flatMap { entry ->
            when (entry) {
                is LazyComponentList -> entry.items.map { it to Any::class }
                is Pair<*, *> -> listOf(entry)
                else -> emptyList()
            }
        }
        val fetched = factories.firstNotNullOfOrNull { (factory, type) ->
            if ((type as KClass<*>).isInstance(data)) (factory as FetcherFactory).fetch(data, options) else null
        } ?: return LoadError(request, UnsupportedRequestException("No fetcher for ${request.data}"))
        if (fetched is ImageFetchResult) return SuccessResult(fetched.image, request, fetched.dataSource, null, null, fetched.isSampled, false)
        fetched as FetchResult
        val bytes = fetched.source as ByteArray
        val decoders = components.mappers.flatMap { entry ->
            when (entry) {
                is LazyComponentList -> entry.items
                is ResourceInterceptor -> listOf(entry.factory)
                else -> emptyList()
            }
        }.filterIsInstance<DecoderFactory>()
        for (factory in decoders) {
            val decoder = factory.create(bytes, options) ?: continue
            val decoded = decoder.decode()
            return SuccessResult(decoded.image, request, fetched.origin, null, null, decoded.isPlaceholder, false)
        }
        return LoadError(request, UnsupportedRequestException("No decoder for ${request.data}"))
    }

    private fun pixels(dimension: Any): Int = (dimension as? PixelDimension)?.px ?: Int.MAX_VALUE

    /** Strings, Uris, files, paths and resource ids as the URI the fetchers read. */
    private fun asUri(context: Context, data: Any): Any = when (data) {
        is String -> ResourceUri(data)
        is Uri -> ResourceUri(data.toString())
        is File -> ResourceUri(Uri.fromFile(data).toString())
        is okio.Path -> ResourceUri(Uri.fromFile(data.toFile()).toString())
        is Int -> ResourceUri("android.resource://${context.packageName}/$data")
        else -> data
    }
}
