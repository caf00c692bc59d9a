package unnamed;

/** Written from its caller (ContentNotificationHelper): a border of one colour (Compose's BorderStroke(width, color)). */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static BorderStrokeValue of(float width, long color) {
        return new BorderStrokeValue(width, new SolidBrush(color));
    }
}
