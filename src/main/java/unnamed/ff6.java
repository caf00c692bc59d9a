package unnamed;

/**
 * Written from its caller (ScrollOffsetUpdater; Compose's GraphicsLayerScope under its compiled
 * name): the properties a graphics-layer block sets on a drawing layer, with the layer's size
 * (y, two packed floats) and density (z).
 */
public final class ff6 {
    public long y;
    public gi1 z;
    public float translationY;
    public float shadowElevation;
    public qq6 shape = qq6.RECTANGLE;
    public boolean clip;

    public ff6(long size, gi1 density) {
        this.y = size;
        this.z = density;
    }

    /** dp to px. */
    public float q0(float dp) {
        return z.toPx(dp);
    }

    /** translationY. */
    public void p(float value) {
        translationY = value;
    }

    /** shadowElevation. */
    public void k(float value) {
        shadowElevation = value;
    }

    /** shape. */
    public void m(qq6 value) {
        shape = value;
    }

    /** clip. */
    public void e(boolean value) {
        clip = value;
    }
}
