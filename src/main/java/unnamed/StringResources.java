package unnamed;

/**
 * Compose's stringResource(id): the string of the app's resources in the context the composition
 * runs in (the activity's, whose configuration carries the app's chosen language). Stand-in of the
 * compose-ui resources helper, written here for the privacy gate's labels; the callers reached it
 * as F, get, getString and yg.F.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, ComposerHandle composer) {
        return ViewContexts.context(composer).getResources().getString(id);
    }

    /** Material icon: the Share icon. */
    public static VectorIcon shareIcon() {
        return PlaceholderIcons.get("Filled.Share");
    }
}
