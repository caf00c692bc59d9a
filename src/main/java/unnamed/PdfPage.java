/*
 * Value type for one anchored PDF page, equal to another only when all four fields match.
 */
package unnamed;

import java.util.List;

/** One page of a PDF note anchor: the page index, the selected rects, the crop box and the rotation. */
public final class PdfPage {
    public final int pageIndex;
    public final List<PdfRect> rects;
    public final PdfRect cropBox;
    public final int rotation;

    public PdfPage(int pageIndex, List<PdfRect> rects, PdfRect cropBox, int rotation) {
        this.pageIndex = pageIndex;
        this.rects = rects;
        this.cropBox = cropBox;
        this.rotation = rotation;
    }

    public final int getIndex() {
        return pageIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PdfPage)) return false;
        PdfPage p = (PdfPage) other;
        // rects uses List.equals, so the same rects in a different order make the pages unequal.
        return pageIndex == p.pageIndex && rotation == p.rotation && rects.equals(p.rects)
                && (cropBox == null ? p.cropBox == null : cropBox.equals(p.cropBox));
    }

    @Override
    public int hashCode() {
        // A null cropBox hashes as 0, in line with equals treating two nulls as equal. For
        // example, page 2, rotation 90, rects hash r and no box gives ((62 + r) * 31) * 31 + 90.
        return ((pageIndex * 31 + rects.hashCode()) * 31 + (cropBox == null ? 0 : cropBox.hashCode())) * 31 + rotation;
    }
}
