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

    /** The current language's code as the backend takes it ("zh-Hans" or "en"). */
    public static String languageCode() {
        return LocaleSettings.current().code;
    }

    public static String stringResource(int id, ComposerHandle composer) {
        return ViewContexts.context(composer).getResources().getString(id);
    }

    /** Material icon: the Share icon. */
    public static VectorIcon shareIcon() {
        return PlaceholderIcons.get("Filled.Share");
    }

    /** kotlin-reflect's getEnhancement: the tree's types carry no enhancement (TypeFactory.wrapLike), so none. */
    public static <T> T enhancementOf(Object type) {
        return null;
    }

    /** kotlin-reflect's wrapEnhancement: without an enhancement the type stands as it is. */
    public static <T> T withEnhancement(T type, Object enhancement) {
        return type;
    }

    /** jsoup's Normalizer as AttributeSelector calls it here: an attribute key, lower case and trimmed. */
    public static String normalizeKey(String key) {
        return org.jsoup.internal.Normalizer.normalize(key);
    }

    /** The same for an attribute value. */
    public static String normalizeValue(String value) {
        return org.jsoup.internal.Normalizer.normalize(value);
    }
}
