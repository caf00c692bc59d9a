/*
 * Holds one fixed set of image-request defaults. DEFAULT is the only instance built here, and
 * callers read its public final fields directly. Each field is set once from the constructor
 * argument in the same position.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Written from its caller (ServiceFactory): what image requests use when they don't say (Coil's ImageRequest.Defaults). */
public final class RequestDefaults {
    /** Coil's defaults: interceptors in the caller's context, fetch and decode on IO, every cache on, nothing shown
     * while loading, original size, fit, exact, no extras. */
    public static final RequestDefaults DEFAULT = new RequestDefaults(new FileStore(), EmptyCoroutineContext.INSTANCE,
            Dispatchers.getIO(), Dispatchers.getIO(), new CachePolicy(true), new CachePolicy(true), new CachePolicy(true),
            request -> null, request -> null, request -> null, OriginalSize.INSTANCE, ScaleMode.FIT, PrecisionMode.EXACT,
            Extras.EMPTY);

    public final FileStore fileSystem;
    /**
     * EmptyCoroutineContext adds no elements, so with DEFAULT the interceptors keep whatever
     * context they are called in.
     */
    public final CoroutineContext interceptorDispatcher;
    /**
     * DEFAULT gives fetching and decoding the same IO dispatcher, separate from the interceptor
     * context.
     */
    public final CoroutineContext fetcherDispatcher;
    public final CoroutineContext decoderDispatcher;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    /**
     * In DEFAULT all three factories return null for any request.
     */
    public final DrawableFactory placeholderFactory;
    public final DrawableFactory errorFactory;
    public final DrawableFactory fallbackFactory;
    /**
     * OriginalSize asks for the image at its own size rather than one measured from a view.
     */
    public final SizeProvider sizeResolver;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    public final Extras extras;

    /**
     * Arguments are stored without checks, and null is accepted. DEFAULT passes them by position,
     * so swapping parameters of the same type would still compile while mixing up their roles. The
     * three dispatchers, the three cache policies and the three factories are examples.
     */
    public RequestDefaults(FileStore fileSystem, CoroutineContext interceptorDispatcher, CoroutineContext fetcherDispatcher,
            CoroutineContext decoderDispatcher, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, DrawableFactory placeholderFactory, DrawableFactory errorFactory,
            DrawableFactory fallbackFactory, SizeProvider sizeResolver, ScaleMode scale, PrecisionMode precision, Extras extras) {
        this.fileSystem = fileSystem;
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
