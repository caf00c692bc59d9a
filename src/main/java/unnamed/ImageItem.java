package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11; a text classifier's smart action, API 28+): its title, icon and what it opens. */
public final class ImageItem implements BlockItem {
    public final CharSequence title;
    public final android.graphics.drawable.Icon icon;
    public final android.app.PendingIntent action;

    public ImageItem(CharSequence title, android.graphics.drawable.Icon icon, android.app.PendingIntent action) {
        this.title = title;
        this.icon = icon;
        this.action = action;
    }
}
