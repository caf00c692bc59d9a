package unnamed;

/** Written from its caller (ServiceFactory): the extras key the app's image loader is marked with; only its presence counts. */
public final class ImageKeys {
    public static final ExtrasKey markerKey = new ExtrasKey();

    private ImageKeys() {
    }
}
