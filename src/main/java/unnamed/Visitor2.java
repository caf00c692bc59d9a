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
}
