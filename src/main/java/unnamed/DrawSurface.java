package unnamed;

import android.graphics.Paint;

/**
 * Written from its caller (QueryFunction kinds 5 and 6): Compose's DrawScope as those draw blocks use it, over the
 * platform canvas: its size (width high, height low, float bits), layout direction and density, its draw context,
 * and drawPath/drawLine/drawCircle in a colour (a Compose colour) with the Compose defaults mask. DrawingScope, the
 * scope the tree's draw nodes get, is one.
 */
public abstract class DrawSurface {
    public abstract DrawCanvas drawCanvas();

    public abstract long getSize();

    public abstract LayoutDirection getLayoutDirection();

    public abstract float getDensity();

    public float toPx(float dp) {
        return dp * getDensity();
    }

    public long getCenter() {
        long size = getSize();
        return RectBox.pack(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
    }

    public RenderState getDrawContext() {
        return new RenderState(drawCanvas(), getSize());
    }

    static Paint paint(long color, float alpha, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        paint.setStyle(style);
        return paint;
    }

    /** drawPath(path, color, alpha, style): mask bit 4 is alpha 1, bit 8 a fill. */
    public static void drawPath(DrawSurface scope, DrawPath path, long color, float alpha, StrokeStyle style, int mask) {
        boolean fill = (mask & 8) != 0 || style == null;
        Paint paint = paint(color, (mask & 4) != 0 ? 1f : alpha, fill ? Paint.Style.FILL : Paint.Style.STROKE);
        if (!fill) {
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(Paint.Cap.values()[style.cap]);
            paint.setStrokeJoin(Paint.Join.values()[style.join]);
        }
        scope.drawCanvas().getNativeCanvas().drawPath(path.internalPath, paint);
    }

    /** drawLine(color, start, end, strokeWidth, cap): start and end packed as offsets; cap 0 Butt, 1 Round, 2 Square. */
    public static void drawLine(DrawSurface scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint paint = paint(color, 1f, Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        scope.drawCanvas().getNativeCanvas().drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }

    /** drawCircle(color, radius, center), filled. */
    public static void drawCircle(DrawSurface scope, long color, float radius, long center, int mask) {
        scope.drawCanvas().getNativeCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius,
                paint(color, 1f, Paint.Style.FILL));
    }
}
