package unnamed;

/** Written from its caller (ScreenContentLambda kind 0): icons that a content lambda builds on first use and keeps. */
public final class IconCache {
    public static VectorIcon moreHoriz;

    private IconCache() {
    }
}
