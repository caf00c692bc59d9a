package unnamed;

/**
 * Written from its caller (ProgressBarDefaults.DrawProgressIndicator, which constructed it under the name
 * ModifierAction, a notification-topic action): Material 3's pull-to-refresh IndicatorBox draw block; the indicator
 * is drawn clipped above its top edge, so it slides out from under the top of the box.
 */
public final class IndicatorClip implements kh2 {
    public IndicatorClip(int kind) {
    }

    @Override
    public Object x(Object receiver) {
        DrawingScope scope = (DrawingScope) receiver;
        android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
        canvas.save();
        canvas.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE);
        scope.drawContent();
        canvas.restore();
        return kotlin.Unit.INSTANCE;
    }
}
