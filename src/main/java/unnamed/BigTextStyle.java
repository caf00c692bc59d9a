package unnamed;

/**
 * NotificationCompat.BigTextStyle (the notification builder's style; the decompiled callers named
 * it GridResult, a name other files use for something else): the expanded text, and the builder
 * it is set on.
 */
public final class BigTextStyle {
    public final int kind;
    public LinkedStateNode owner;
    public CharSequence bigText;

    public BigTextStyle(int kind, boolean unused) {
        this.kind = kind;
    }
}
