package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Written from its caller (ReaderUtils2.showProgressIndicator, the indicator's draw block): a pie of the animated
 * progress (0 to 1, clockwise from the top) in the colour, filling the draw area; the path is reused on every draw.
 * kind only tells call sites apart.
 */
public final class ProgressDrawer implements SuspendStep {
    public final SuspendStep2 progress;
    public final FlowSource2 animatedProgress;
    public final long color;
    public final di path;
    public final int kind;

    public ProgressDrawer(SuspendStep2 progress, FlowSource2 animatedProgress, long color, di path, int kind) {
        this.progress = progress;
        this.animatedProgress = animatedProgress;
        this.color = color;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawingScope scope = (DrawingScope) scopeArg;
        float value = Math.max(0f, Math.min(1f, ((Number) animatedProgress.getValue()).floatValue()));
        float cx = scope.width / 2f, cy = scope.height / 2f;
        path.h();
        path.f(cx, cy);
        path.wrapper.path.arcTo(new RectF(0f, 0f, scope.width, scope.height), -90f, 360f * value);
        path.wrapper.path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        scope.canvas.getNativeCanvas().drawPath(path.wrapper.path, paint);
        return kotlin.Unit.INSTANCE;
    }
}
