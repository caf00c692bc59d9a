package unnamed;

/**
 * Written from its caller (ChapterPageContent), kind 0: the reader column's position callback (with
 * ModifierKt.withCallback); it keeps the column's left edge in the window, in pixels, which the screen
 * takes off the fold's edges.
 */
public final class ContentStateCallback implements SuspendStep {
    private final FloatHolder left;

    public ContentStateCallback(FloatHolder left, int kind) {
        this.left = left;
    }

    @Override
    public Object invoke(Object coordinates) {
        left.value = Float.intBitsToFloat((int) (((ej3) coordinates).z(0L) >> 32));
        return UnitValue.a;
    }
}
