package unnamed;

/** Written from its caller (ArticleTransform kind 25): whether an encoded path can be a URL's path (not blank, no spaces or backslashes). */
public final class PathChecks {
    private PathChecks() {
    }

    public static boolean isValid(String path) {
        return !path.trim().isEmpty() && path.indexOf(' ') < 0 && path.indexOf('\\') < 0;
    }
}
