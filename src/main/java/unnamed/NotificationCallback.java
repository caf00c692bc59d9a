package unnamed;

/** Written from its caller (ArticleItem): Modifier.size(dp) under the name it calls, a square of the size. */
public final class NotificationCallback {
    private NotificationCallback() {
    }

    public static em4 withSize(Object modifier, float size) {
        return eu6.a(modifier, size, size);
    }
}
