/*
 * Converts between on-screen coordinates and PDF coordinates for one page, given its crop box and
 * rotation, and builds reading anchors from selections on that page. The view-to-PDF mapping
 * removes the offset and density first and then undoes the rotation; the PDF-to-view mapping does
 * the reverse. The rectangle helpers flip the Y axis against the top of the crop box and clip to
 * the crop box. After a failed check, createPageAnchor, mapRectToView, computeRegionBounds and
 * buildTextSelection return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Coordinate math for one PDF page. */
public final class PdfPageGeometry {
    public final PdfRect cropBox;
    /** Page rotation normalized to 0, 90, 180, or 270 degrees. */
    public final int rotation;
    public final float cropWidth;
    public final float cropHeight;

    public PdfPageGeometry(PdfRect cropBox, int rotationDegrees) {
        this.cropBox = cropBox;
        // Normalizes any integer, negative ones included, into 0..359: -90 % 360 is -90, adding
        // 360 gives 270, and the final modulo keeps 270; 450 gives 90.
        this.rotation = ((rotationDegrees % 360) + 360) % 360;
        if (!cropBox.isFiniteAndNonEmpty())
            Logger2.fail("PDF crop box must be finite and nonempty");
        // Tested on the raw argument: -90 passes and 45 fails.
        if (rotationDegrees % 90 != 0)
            Logger2.fail("PDF rotation must be a multiple of 90 degrees");
        cropWidth = (float) cropBox.width;
        cropHeight = (float) cropBox.height;
    }

    public static void requireFinitePoint(float viewX, float viewY) {
        // Math.abs(v) <= Float.MAX_VALUE is false for NaN and for both infinities, so this rejects
        // any non-finite coordinate.
        if (!(Math.abs(viewX) <= Float.MAX_VALUE && Math.abs(viewY) <= Float.MAX_VALUE))
            Logger2.fail("PDF point must be finite");
    }

    public static void requireFiniteViewport(float density, float offsetX, float offsetY) {
        // Density must also be strictly positive, because viewPointToPdf divides by it.
        if (!(Math.abs(density) <= Float.MAX_VALUE
                && density > 0f
                && Math.abs(offsetX) <= Float.MAX_VALUE
                && Math.abs(offsetY) <= Float.MAX_VALUE)
        )
            Logger2.fail("PDF viewport must have a finite positive scale and finite offsets");
    }

    public final ReadingAnchor createPageAnchor(int pageIndex, List rects, String selectedText, String originalFingerprint) {
        if (pageIndex < 0) {
            Logger2.fail("PDF page index must be nonnegative");
            return null;
        }
        if (TextChecks.isBlank(originalFingerprint)) {
            Logger2.fail("PDF anchors require the original's fingerprint");
            return null;
        }
        // Only the format, the label with the 1-based page number, the selected text, a single
        // PdfPage and the fingerprint are filled in; the other positional arguments are null apart
        // from the trailing integer.
        return new ReadingAnchor(
                BookFormat.PDF,
                "第 " + (pageIndex + 1L) + " 页",
                selectedText,
                null,
                null,
                ListFactory.listOf(new PdfPage(pageIndex, rects, cropBox, rotation)),
                null,
                null,
                null,
                null,
                null,
                originalFingerprint,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                8384434
        );
    }

    public final float getDisplayWidth() {
        // Rotations of 90 and 270 swap the sides: a 600 by 800 crop box rotated 90 is displayed
        // 800 wide and 600 tall.
        return rotation == 90 || rotation == 270 ? cropHeight : cropWidth;
    }

    public final float getDisplayHeight() {
        return rotation == 90 || rotation == 270 ? cropWidth : cropHeight;
    }

    /** Converts an on-screen page coordinate to PDF point coordinates. */
    public final FloatPoint viewPointToPdf(float viewX, float viewY, float density, float offsetX, float offsetY) {
        requireFiniteViewport(density, offsetX, offsetY);
        requireFinitePoint(viewX, viewY);
        // Removes the offset and then the scale. Example: with density 2 and offset 10, a view x
        // of 30 becomes 10.
        float unrotatedX = (viewX - offsetX) / density;
        float unrotatedY = (viewY - offsetY) / density;
        // Checked again because dividing by a very small positive density can overflow to
        // infinity.
        requireFinitePoint(unrotatedX, unrotatedY);
        // Rotation 90 example: for a 600 by 800 crop box, the unrotated point (100, 50) maps to
        // (50, 800 - 100) = (50, 700).
        return rotation != 90
                ? (rotation != 180
                ? (rotation != 270
                ? new FloatPoint(unrotatedX, unrotatedY)
                : new FloatPoint(cropWidth - unrotatedY, unrotatedX))
                : new FloatPoint(cropWidth - unrotatedX, cropHeight - unrotatedY))
                : new FloatPoint(unrotatedY, cropHeight - unrotatedX);
    }

    /** Converts PDF point coordinates to an on-screen page coordinate. */
    public final FloatPoint pdfPointToView(float pdfX, float pdfY, float density, float offsetX, float offsetY) {
        requireFiniteViewport(density, offsetX, offsetY);
        requireFinitePoint(pdfX, pdfY);
        // Inverse of the rotation step in viewPointToPdf: at rotation 90 with crop height 800,
        // (50, 700) goes back to (100, 50); the scale and offset are applied afterwards.
        FloatPoint viewPoint = rotation != 90
                ? (rotation != 180
                ? (rotation != 270
                ? new FloatPoint(pdfX, pdfY)
                : new FloatPoint(pdfY, cropWidth - pdfX))
                : new FloatPoint(cropWidth - pdfX, cropHeight - pdfY))
                : new FloatPoint(cropHeight - pdfY, pdfX);
        return new FloatPoint(offsetX + density * viewPoint.x, offsetY + density * viewPoint.y);
    }

    /**
     * Converts a PDF rectangle to coordinates relative to the crop box with a downward Y axis.
     */
    public final RectBox mapRectToView(PdfRect rect) {
        if (!rect.isFiniteAndOrdered()) {
            Logger2.fail("PDF rectangle must be finite and ordered");
            return null;
        }
        // Rotation is not applied here. Example: with crop y 0 and height 800, a rect at y 100
        // with height 50 gets top 650 and bottom 700, and its x values are shifted by the crop
        // box's x.
        return new RectBox(
                (float) (rect.x - cropBox.x),
                (float) (cropBox.y + cropBox.height - rect.y - rect.height),
                (float) (rect.x + rect.width - cropBox.x),
                (float) (cropBox.y + cropBox.height - rect.y)
        );
    }

    /**
     * Converts a dragged on-screen region into a PDF rectangle clipped to the crop box, or null if
     * the drag is too small or not finite.
     */
    public final PdfRect computeRegionBounds(FloatPoint firstCornerView, FloatPoint oppositeCornerView, float density, float offsetX, float offsetY, float minDragViewPx) {
        requireFiniteViewport(density, offsetX, offsetY);
        // The threshold must be finite and nonnegative; NaN fails the absolute-value test.
        if (!(Math.abs(minDragViewPx) <= Float.MAX_VALUE && minDragViewPx >= 0f)) {
            Logger2.fail("Invalid region threshold");
            return null;
        }
        // Returns null without logging when a corner is not finite or when the drag is shorter
        // than the threshold on either axis.
        if (!(Math.abs(firstCornerView.x) <= Float.MAX_VALUE
                && Math.abs(firstCornerView.y) <= Float.MAX_VALUE
                && Math.abs(oppositeCornerView.x) <= Float.MAX_VALUE
                && Math.abs(oppositeCornerView.y) <= Float.MAX_VALUE
                && !(Math.abs(oppositeCornerView.x - firstCornerView.x) < minDragViewPx)
                && !(Math.abs(oppositeCornerView.y - firstCornerView.y) < minDragViewPx))
        )
            return null;
        FloatPoint first = this.viewPointToPdf(firstCornerView.x, firstCornerView.y, density, offsetX, offsetY);
        FloatPoint second = this.viewPointToPdf(oppositeCornerView.x, oppositeCornerView.y, density, offsetX, offsetY);
        // The converted corners are measured from the crop box's top with Y pointing down, so the
        // bottom of the PDF rect is the crop top minus the larger y. Example: crop y 0 and height
        // 800 with y values 100 and 300 give y 500 and height 200.
        double minX = Math.min(first.x, second.x);
        double maxY = Math.max(first.y, second.y);
        // Clipped to the crop box, so a drag partly outside keeps only the inside part, and a drag
        // wholly outside yields null.
        return this.intersectCropBox(
                new PdfRect(
                        cropBox.x + minX,
                        cropBox.y + cropBox.height - maxY,
                        Math.max(first.x, second.x) - minX,
                        maxY - Math.min(first.y, second.y)
                )
        );
    }

    public final ReadingAnchor buildTextSelection(int pageIndex, PdfTextSelection selection, String fingerprint) {
        if (TextChecks.isBlank(selection.text)) {
            Logger2.fail("A text selection must contain text");
            return null;
        }
        Iterable selectionRects = selection.rects;
        Iterator iterator = selectionRects.iterator();
        List pdfRects = new ArrayList();
        while (iterator.hasNext()) {
            RectBox rect = (RectBox) iterator.next();
            float left = rect.left;
            float top = rect.top;
            float right = rect.right;
            float bottom = rect.bottom;
            PdfRect pdfRect = null;
            // Only finite, ordered rects are used; each one is flipped from crop-relative,
            // downward-Y space into PDF space as in computeRegionBounds and then clipped, and
            // rects outside the crop box are skipped.
            if (Math.abs(left) <= Float.MAX_VALUE && Math.abs(top) <= Float.MAX_VALUE && Math.abs(right) <= Float.MAX_VALUE && Math.abs(bottom) <= Float.MAX_VALUE && right >= rect.left && bottom >= top) {
                pdfRect = this.intersectCropBox(
                        new PdfRect(
                        cropBox.x + (double) rect.left,
                        cropBox.y + cropBox.height - (double) bottom,
                        right - (double) rect.left,
                        (double) bottom - top)
                );
            }
            if (pdfRect == null) continue;
            pdfRects.add(pdfRect);
        }
        // Fails only when no rect survived, which includes a selection with no rects at all.
        if (!pdfRects.isEmpty()) {
            return this.createPageAnchor(pageIndex, pdfRects, selection.text, fingerprint);
        }
        Logger2.fail("The selection is outside the PDF crop box");
        return null;
    }

    /**
     * Returns null for a non-finite or empty input or when there is no overlap; rects that only
     * touch the crop box count as no overlap. Example: crop x 0..600 and a rect at x 550 with
     * width 100 give x 550 with width 50.
     */
    public final PdfRect intersectCropBox(PdfRect rect) {
        double cropY = this.cropBox.y;
        double cropX = this.cropBox.x;
        double rectY = rect.y;
        double rectX = rect.x;
        if (rect.isFiniteAndNonEmpty()) {
            double minX = Math.max(rectX, cropX);
            double minY = Math.max(rectY, cropY);
            double maxX = Math.min(rectX + rect.width, cropX + this.cropBox.width);
            double maxY = Math.min(rectY + rect.height, cropY + this.cropBox.height);
            if (!(maxX <= minX) && !(maxY <= minY)) {
                return new PdfRect(minX, minY, maxX - minX, maxY - minY);
            }
        }
        return null;
    }
}
