package unnamed;

import android.content.Context;

import kotlin.Lazy;

/** Written from its caller (ServiceFactory): what an image loader is made from (Coil's RealImageLoader.Options). */
public final class LoaderOptions {
    public final Context application;
    public final RequestDefaults defaults;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final Components components;

    public LoaderOptions(Context application, RequestDefaults defaults, Lazy memoryCacheLazy, Lazy diskCacheLazy, Components components) {
        this.application = application;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.components = components;
    }
}
