package unnamed;

/** A saved PDF viewport (DocumentViewportStore): a page, pageTopFraction b, zoom c, xFraction d. */
public final class DocumentViewport {
    public final int a;
    public final float b;
    public final float c;
    public final float d;

    public DocumentViewport(int page, float pageTopFraction, float zoom, float xFraction) {
        this.a = page;
        this.b = pageTopFraction;
        this.c = zoom;
        this.d = xFraction;
    }
}
