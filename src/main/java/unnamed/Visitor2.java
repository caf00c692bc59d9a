package unnamed;

/**
 * Written from its callers (AppUtils.drawShape; compose's DrawScope): draws in a scope's canvas.
 * Offsets, sizes and corner radii come packed as two floats in a long (x or width high, y or
 * height low); colours are compose colours.
 */
public interface Visitor2 {
    void drawRect(long color, long topLeft, long size, float alpha, Paint2 style, int blendMode);

    void drawPath(PathWrapper path, long color, float alpha, Paint2 style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Paint2 style);

    void drawCircle(long color, float radius, long center, float alpha, Paint2 style);

    /** The draw scope's canvas and size. */
    DrawScopeImpl getDrawScope();

    float getDensity();

    /** The scope's canvas, size and transform as one state (Compose's DrawContext). */
    default RenderState getCanvasState() {
        return new RenderState(getDrawScope().getCanvas(), getDrawScope().size());
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** toPx under its compiled name (ReaderUtils2.drawPinIcon). */
    default float e0(float dp) {
        return toPx(dp);
    }

    /** The centre of the draw size, packed. */
    default long s0() {
        long size = getDrawScope().size();
        return RectBox.pack(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
    }

    /** The draw context: size, canvas and transform. */
    default DrawContextHolder i0() {
        return new DrawContextHolder(getDrawScope());
    }

    /** drawPath with a draw style (ReaderUtils2.drawPinIcon's stroke); mask is Compose's defaults mask. */
    static void D0(Visitor2 scope, di path, long color, float alpha, Paint2 style, int mask) {
        scope.drawPath(path.wrapper, color, alpha, style);
    }

    /** drawPath with a brush (a vector path's fill or stroke, TrimPathContent): a solid brush draws its colour; style null fills. */
    static void drawPath(Visitor2 scope, PlatformPath path, PaintBrush brush, float alpha, Paint2 style, int mask) {
        long color = brush instanceof SolidBrush ? ((SolidBrush) brush).color : ColorValue.UNSPECIFIED;
        scope.drawPath(new PathWrapper(path.path), color, alpha, style == null ? Paint2.DEFAULT : style);
    }

    /** A filled dot (drawCircle with the defaults mask): colour, radius and packed centre. */
    static void drawIndicator(Visitor2 scope, long color, float radius, long center, int defaults) {
        scope.drawCircle(color, radius, center, 1.0f, Paint2.DEFAULT);
    }

    /** The platform canvas under a scope, or null when it draws elsewhere. */
    static android.graphics.Canvas nativeCanvas(Visitor2 scope) {
        Object canvas = scope.getDrawScope().getCanvas();
        return canvas instanceof NativeCanvasWrapper ? ((NativeCanvasWrapper) canvas).nativeCanvas : null;
    }

    /** DrawScope.drawOutline(outline, brush, alpha) with the defaults mask (bit 8: alpha 1): the outline filled with the brush's colour. */
    static void draw(Visitor2 scope, Brush brush, ShapeOutline outline, float alpha, Object style, int defaults) {
        android.graphics.Canvas canvas = nativeCanvas(scope);
        if (canvas == null || !(brush instanceof SolidBrush)) return;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(((SolidBrush) brush).color));
        if ((defaults & 8) == 0) paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        outline.draw(canvas, paint);
    }

    /** DrawScope.drawOutline(outline, color) as a highlight, with the defaults mask (bit 2: the default tint, black at 12%). */
    static void drawBorder(Visitor2 scope, ShapeOutline outline, long color, long unused, float alpha, Object style, int defaults) {
        android.graphics.Canvas canvas = nativeCanvas(scope);
        if (canvas == null) return;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor((defaults & 2) != 0 ? 0x1F000000 : ColorValue.toArgb(color));
        outline.draw(canvas, paint);
    }
}
