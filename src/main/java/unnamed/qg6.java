package unnamed;

/**
 * Compose RoundedCornerShape (obfuscated name): the same radius at every corner, in dp or (percent)
 * as a percentage of the shorter side; never more than half of it, so 50 percent is a circle.
 */
public final class qg6 implements qq6 {
    public final float corner;
    public final boolean percent;

    public qg6(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, gi1 density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float shorter = Math.min(width, height);
        float radius = Math.min(shorter / 2f, percent ? shorter * corner / 100f : density.toPx(corner));
        if (radius <= 0f) return new RectOutline(new RectBox(0f, 0f, width, height));
        return new RoundedOutline(new RoundedOutline.RoundRect(0f, 0f, width, height, radius, radius));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qg6 && ((qg6) other).corner == corner && ((qg6) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(corner) * 31 + Boolean.hashCode(percent);
    }
}
