package unnamed;

/** Compose LocalNavigationEventDispatcherOwner: a(composer) is the owner provided, or null. */
public final class NavigationHelper {
    public static final g42 LOCAL = new g42(null);

    private NavigationHelper() {
    }

    public static Object a(ComposerHandle composer) {
        return composer.consume(LOCAL);
    }
}
