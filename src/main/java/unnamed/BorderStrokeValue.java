package unnamed;

/** Written from its callers (ContentNotificationHelper): a border's width in dp and its brush (Compose's BorderStroke). */
public final class BorderStrokeValue implements a90 {
    public final float width;
    public final Brush brush;

    public BorderStrokeValue(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
