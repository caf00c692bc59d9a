package unnamed;

import android.graphics.Paint;

/** Written from its caller (LambdaDispatcher case 23): a circular progress arc, clockwise from the top, its stroke a tenth of the smaller side. */
public final class PaintUtils {
    private PaintUtils() {
    }

    public static void drawProgress(DrawScope scope, ArcSweep sweep) {
        long size = scope.drawContext.size();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        float stroke = Math.min(w, h) / 10f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3B6EA8);
        float inset = stroke / 2f;
        scope.drawContext.canvasHolder.canvas().getNativeCanvas()
                .drawArc(inset, inset, w - inset, h - inset, -90f, 360f * sweep.fraction, false, paint);
    }
}
