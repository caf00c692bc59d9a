package unnamed;

/** Written from its caller (ReaderUtils2.drawPinIcon): how the pin is drawn: its rotation in degrees (l) and its scale (m). */
public final class sv {
    public final float l;
    public final float m;

    public sv(float rotation, float scale) {
        this.l = rotation;
        this.m = scale;
    }
}
