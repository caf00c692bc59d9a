package unnamed;

/** Written from its caller (ServiceFactory.createService): the app's image loader and the options it was built with (Coil's RealImageLoader). */
public final class ImageLoader {
    public final LoaderOptions options;

    public ImageLoader(LoaderOptions options) {
        this.options = options;
    }
}
