/*
 * Builds a new ImageLoader for a Context on every call. It starts a BuilderState and adds a marker
 * entry (ImageKeys.markerKey mapped to Unit) to the builder's extras map. It then rebuilds the
 * builder's request defaults unchanged, except for an Extras made from that map. The loader
 * options combine the builder's context, those defaults, two Lazy values, and a Components made of
 * five identical empty entries.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import java.util.Map;

public abstract class ServiceFactory {
  public static ImageLoader createService(Context context) {
    BuilderState builder = new BuilderState(context, 17);
    ExtrasMapBuilder extrasBuilder = (ExtrasMapBuilder) builder.extras;
    ExtrasKey markerKey = ImageKeys.markerKey;
    extrasBuilder.getClass();
    Map extrasMap = extrasBuilder.map;
    // The marker is put before the map is turned into Extras below; otherwise it would not be part
    // of the new defaults.
    extrasMap.put(markerKey, UnitValue.INSTANCE);
    Context appContext = (Context) builder.context;
    RequestDefaults defaults = (RequestDefaults) builder.defaults;
    // toImmutableMap turns the builder's mutable map into the Extras held by the rebuilt defaults.
    Extras extras = new Extras(MiscUtils.toImmutableMap(extrasMap));
    FileStore fileSystem = defaults.fileSystem;
    CoroutineContext interceptorDispatcher = defaults.interceptorDispatcher;
    CoroutineContext fetcherDispatcher = defaults.fetcherDispatcher;
    CoroutineContext decoderDispatcher = defaults.decoderDispatcher;
    CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
    CachePolicy diskCachePolicy = defaults.diskCachePolicy;
    CachePolicy networkCachePolicy = defaults.networkCachePolicy;
    DrawableFactory placeholderFactory = defaults.placeholderFactory;
    DrawableFactory errorFactory = defaults.errorFactory;
    DrawableFactory fallbackFactory = defaults.fallbackFactory;
    SizeProvider sizeResolver = defaults.sizeResolver;
    ScaleMode scale = defaults.scale;
    PrecisionMode precision = defaults.precision;
    // Same defaults, with the extras replaced by the updated ones.
    RequestDefaults mergedDefaults =
        new RequestDefaults(
            fileSystem,
            interceptorDispatcher,
            fetcherDispatcher,
            decoderDispatcher,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            placeholderFactory,
            errorFactory,
            fallbackFactory,
            sizeResolver,
            scale,
            precision,
            extras);
    BuilderLambda builderInit = new BuilderLambda(25, builder);
    Lazy builderLazy = new MapEntry(builderInit);
    DefaultsLambda defaultInit = new DefaultsLambda(15);
    Lazy defaultLazy = new MapEntry(defaultInit);
    ew1 empty = ew1.l;
    Components components = new Components(empty, empty, empty, empty, empty);
    LoaderOptions options = new LoaderOptions(appContext, mergedDefaults, builderLazy, defaultLazy, components);
    return new ImageLoader(options);
  }
}
