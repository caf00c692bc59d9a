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
    default TextStyleHolder i0() {
        return new TextStyleHolder(getDrawScope());
    }

    /** drawPath with a draw style (ReaderUtils2.drawPinIcon's stroke); mask is Compose's defaults mask. */
    static void D0(Visitor2 scope, di path, long color, float alpha, Paint2 style, int mask) {
        scope.drawPath(path.wrapper, color, alpha, style);
    }

    /** A filled dot (drawCircle with the defaults mask): colour, radius and packed centre. */
    static void drawIndicator(Visitor2 scope, long color, float radius, long center, int defaults) {
        scope.drawCircle(color, radius, center, 1.0f, Paint2.DEFAULT);
    }
}
