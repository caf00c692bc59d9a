package unnamed;

/** Written from its caller (TextureSizer; Compose's DrawContext under its compiled name): the size drawn into (g, two packed floats) and the canvas state (m). */
public final class pj0 {
    private final long size;
    public final RenderState m;

    public pj0(long size, RenderState m) {
        this.size = size;
        this.m = m;
    }

    public long g() {
        return size;
    }
}
