package unnamed;

/**
 * Written from its callers (ArticleItem): Modifier.size(dp) under the name it calls, a square of the size;
 * FULL_SIZE (ChapterScreen) is Modifier.fillMaxSize().
 */
public final class NotificationCallback {
    public static final z72 FULL_SIZE = eu6.c;

    private NotificationCallback() {
    }

    public static em4 withSize(Object modifier, float size) {
        return eu6.l(modifier, size);
    }
}
