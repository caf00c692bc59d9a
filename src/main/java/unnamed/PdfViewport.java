package unnamed;

/**
 * Where a PDF was last shown (DocumentViewportStore): the page index, how far down that page the
 * view's top sits (0..1), the zoom and the horizontal scroll (0..1).
 */
public final class PdfViewport extends ViewportState {
    public final int page;
    public final float pageTopFraction;
    public final float zoom;
    public final float xFraction;

    public PdfViewport(int page, float pageTopFraction, float zoom, float xFraction) {
        this.page = page;
        this.pageTopFraction = pageTopFraction;
        this.zoom = zoom;
        this.xFraction = xFraction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PdfViewport)) return false;
        PdfViewport v = (PdfViewport) other;
        return page == v.page && Float.compare(pageTopFraction, v.pageTopFraction) == 0
                && Float.compare(zoom, v.zoom) == 0 && Float.compare(xFraction, v.xFraction) == 0;
    }

    @Override
    public int hashCode() {
        return ((page * 31 + Float.hashCode(pageTopFraction)) * 31 + Float.hashCode(zoom)) * 31 + Float.hashCode(xFraction);
    }
}
