/*
 * Draws a checkbox each time it is invoked with a drawing scope: first the box, then the check
 * traced up to its progress. The colours and the two progress values are read from their holders
 * on every call, so each draw shows their current values. The check path, its measure and the
 * drawn segment live in the shared memo and are reset before reuse on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;

/**
 * The checkbox's draw block (Material 3 CheckboxImpl's drawBehind): a box with a 2 dp corner (filled,
 * or filled and outlined when the border differs), then the check drawn up to its progress, pulled
 * toward a centred bar as the cross progress grows (indeterminate).
 */
public final class ProgressCallback implements Function1 {
    private final x07 boxColor, borderColor, checkColor, checkProgress, crossProgress;
    private final StrokeSpec outlineStroke, checkmarkStroke;
    private final StateMemo memo;

    public ProgressCallback(x07 boxColor, x07 borderColor, StrokeSpec outlineStroke, x07 checkColor, x07 checkProgress,
                            x07 crossProgress, StrokeSpec checkmarkStroke, StateMemo memo) {
        this.boxColor = boxColor;
        this.borderColor = borderColor;
        this.outlineStroke = outlineStroke;
        this.checkColor = checkColor;
        this.checkProgress = checkProgress;
        this.crossProgress = crossProgress;
        this.checkmarkStroke = checkmarkStroke;
        this.memo = memo;
    }

    private static int argb(x07 color) {
        return ColorValue.toArgb(((ColorValue) color.getValue()).value);
    }

    @Override
    public Object invoke(Object scopeArg) {
        DrawingScope scope = (DrawingScope) scopeArg;
        Canvas canvas = scope.canvas.getNativeCanvas();
        float size = scope.width;
        float stroke = outlineStroke.width;
        // The corner radius is 2 dp in pixels; for example, a density of 3 gives 6 px.
        float radius = 2f * scope.density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int box = argb(boxColor), border = argb(borderColor);
        // Matching colours need only one filled rect. Otherwise the fill is inset by the stroke
        // width and the outline is centred half a stroke in, so the outline stays inside the box;
        // with size 60 and stroke 6, the fill spans 6..54 and the outline 3..57.
        if (box == border) {
            paint.setColor(box);
            canvas.drawRoundRect(new RectF(0, 0, size, size), radius, radius, paint);
        } else {
            float half = stroke / 2f;
            paint.setColor(box);
            // Math.max keeps the inner radius from going negative when the stroke is wider than 2
            // dp.
            canvas.drawRoundRect(new RectF(stroke, stroke, size - stroke, size - stroke), Math.max(0f, radius - stroke), Math.max(0f, radius - stroke), paint);
            paint.setColor(border);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawRoundRect(new RectF(half, half, size - half, size - half), radius - half, radius - half, paint);
        }
        float check = ((Number) checkProgress.getValue()).floatValue();
        float cross = ((Number) crossProgress.getValue()).floatValue();
        memo.checkPath.reset();
        // When cross is 0, the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3) of the size, a check;
        // when cross is 1, every y becomes 0.5 and the middle x becomes 0.5, a flat bar.
        memo.checkPath.moveTo(size * 0.2f, size * lerp(0.5f, 0.5f, cross));
        memo.checkPath.lineTo(size * lerp(0.4f, 0.5f, cross), size * lerp(0.7f, 0.5f, cross));
        memo.checkPath.lineTo(size * 0.8f, size * lerp(0.3f, 0.5f, cross));
        memo.pathMeasure.setPath(memo.checkPath, false);
        memo.pathToDraw.reset();
        // pathToDraw is reset first so segments do not pile up across draws; a check of 0.5 draws
        // the first half of the path by length.
        memo.pathMeasure.getSegment(0f, memo.pathMeasure.getLength() * check, memo.pathToDraw, true);
        Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setColor(argb(checkColor));
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(checkmarkStroke.width);
        checkPaint.setStrokeCap(Paint.Cap.SQUARE);
        canvas.drawPath(memo.pathToDraw, checkPaint);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A fraction of 0 gives start and 1 gives stop; for example, lerp(0.7, 0.5, 0.5) is 0.6.
     */
    private static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
