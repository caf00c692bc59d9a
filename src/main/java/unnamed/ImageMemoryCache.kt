package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/*
 * Stand-ins for Coil's memory-cache internals, written from their caller VariantHolder (variant 13,
 * Coil's MemoryCacheService): the loader's keyers and memory cache, request options and extras,
 * sizes, and the strong/weak caches. The Coil stand-in's LoadRequest carries no extras or policies:
 * its memory cache is always read and its decoding is exact.
 */

typealias LoaderConfig = ImageLoaderConfig
typealias PairEntry = Pair<*, *>
typealias ClassType = KClass<*>

class LoaderCore(@JvmField val components: LoaderComponents, @JvmField val settings: LoaderSettings)

/** The keyers, each paired with the data class it keys; for DefaultImageLoader also its interceptors, decoders, fetchers and decoder factories. */
class LoaderComponents(@JvmField val keyers: List<Pair<KeyProvider, KClass<*>>>) {
    @JvmField var interceptors: List<Any> = emptyList()
    @JvmField var decoders: List<Any> = emptyList()
    @JvmField var fetchers: List<Any> = emptyList()
    @JvmField var mappers: List<Any> = emptyList()

    constructor(interceptors: List<Any>, keyers: List<Pair<KeyProvider, KClass<*>>>, decoders: List<Any>, fetchers: List<Any>, mappers: List<Any>) : this(keyers) {
        this.interceptors = interceptors
        this.decoders = decoders
        this.fetchers = fetchers
        this.mappers = mappers
    }
}

class LoaderSettings(@JvmField val memoryCache: Lazy<MemoryStore?>)

/** A keyer: 0 android.resource URIs (with the night mode), 1 file URIs (with the last modified time), else the URI. */
class KeyProvider(@JvmField val kind: Int)

/** Coil's EventListener (not called by the key computation). */
interface LoadListener

/** Coil's Uri: the string and its parts. */
class ResourceUri(@JvmField val uriString: String) {
    private val parsed = android.net.Uri.parse(uriString)
    val scheme: String? get() = parsed.scheme
    val path: String? get() = parsed.path
    override fun toString() = uriString
}

object UriParts {
    @JvmStatic fun pathSegments(uri: ResourceUri): List<String> = uri.path?.split('/')?.filter { it.isNotEmpty() } ?: emptyList()
    @JvmStatic fun filePath(uri: ResourceUri): String? = uri.path
}

/** The bitmap configs a decoder may produce. */
object BitmapConfigs {
    @JvmField val VALID = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE)
}

object PathNames {
    @JvmField val SEPARATOR: String = File.separator
}

object PathFactory {
    @JvmStatic fun toPath(path: String): File = File(path)

    /** Compose's Path() as ReaderUtils2.showProgressIndicator makes one. */
    @JvmStatic fun a(): di = di()

    /** Compose's Path() as a vector path (TrimPathContent) makes one. */
    @JvmStatic fun create(): PlatformPath = PlatformPath()
}

/** The file system a request reads (Coil's okio FileSystem): a file's metadata. */
class FileStore {
    fun metadata(path: File) = FileInfo(if (path.exists()) path.lastModified() else null)
}

class FileInfo(@JvmField val lastModified: Long?)

/** A pixel count, or (as Undefined) none. */
class PixelDimension(@JvmField val px: Int) {
    override fun equals(other: Any?) = other is PixelDimension && other.px == px
    override fun hashCode() = px
    override fun toString() = px.toString()
}

object UndefinedDimension {
    override fun toString() = "Undefined"
}

/** A target size; each side a PixelDimension or UndefinedDimension. */
data class ImageSize(val width: Any, val height: Any) {
    companion object {
        @JvmField val ORIGINAL = ImageSize(UndefinedDimension, UndefinedDimension)
    }
}

/** A typed extra with its default. */
class ExtraKey(@JvmField val default: Any?)

object RequestExtras {
    @JvmField val ADD_LAST_MODIFIED = ExtraKey(true)
    @JvmField val TRANSFORMATIONS = ExtraKey(emptyList<Any>())
    @JvmField val MAX_SIZE = ExtraKey(ImageSize(PixelDimension(4096), PixelDimension(4096)))
}

object BitmapExtras {
    @JvmField val ALLOW_HARDWARE = ExtraKey(true)
}

object ExtraLookup {
    @JvmStatic fun forOptions(options: RequestOptions, key: ExtraKey): Any? = if (key in options.extras) options.extras[key] else key.default
    @JvmStatic fun forRequest(request: LoadRequest, key: ExtraKey): Any? = key.default
}

class RequestOptions(
    @JvmField val context: Context,
    @JvmField val size: ImageSize,
    @JvmField val fileSystem: FileStore,
    @JvmField val extras: Map<ExtraKey, Any?>,
)

class CachePolicy(@JvmField val readEnabled: Boolean)

val LoadRequest.extras: Map<String, String> get() = emptyMap()
val LoadRequest.memoryCachePolicy: CachePolicy get() = CachePolicy(true)
val LoadRequest.precision: PrecisionMode get() = PrecisionMode.EXACT

/** A cached image and the extras it was stored with. */
class MemoryHit(@JvmField val image: ImageSource, @JvmField val extras: Map<String, Any?>)

class WeakEntry(@JvmField val imageRef: WeakReference<ImageSource>, @JvmField val extras: Map<String, Any?>)

/** The memory cache: strong entries, then weakly held ones, both under lock. */
class MemoryStore(maxEntries: Int) {
    @JvmField val lock = Any()
    @JvmField val strongCache = StrongCache(maxEntries)
    @JvmField val weakCache = WeakImageCache()
}

class StrongCache(maxEntries: Int) {
    private val cache = android.util.LruCache<MemoryCacheKey, MemoryHit>(maxEntries)
    fun lookup(key: MemoryCacheKey): MemoryHit? = cache.get(key)
    fun evict(key: MemoryCacheKey) {
        cache.remove(key)
    }
}

class WeakImageCache {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()

    /** Drops the references whose image was collected, and the keys left with none. */
    fun cleanUp() {
        val lists = entries.values.iterator()
        while (lists.hasNext()) {
            val list = lists.next() as ArrayList<*>
            list.removeAll { (it as WeakEntry).imageRef.get() == null }
            if (list.isEmpty()) lists.remove()
        }
    }
}
