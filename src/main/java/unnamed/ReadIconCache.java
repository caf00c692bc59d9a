package unnamed;

/** Written from its caller (ActionIconLambda): the "mark unread" icon, built on first use and kept. */
public final class ReadIconCache {
    public static Painter markUnreadIcon;

    private ReadIconCache() {
    }
}
