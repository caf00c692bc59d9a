package unnamed;

/** Written from its callers (Compose's DrawStyle): fill, or a stroke of a width. */
public final class DrawStyleData {
    public final boolean stroke;
    public final float width;

    public DrawStyleData(boolean stroke, float width) {
        this.stroke = stroke;
        this.width = width;
    }
}
