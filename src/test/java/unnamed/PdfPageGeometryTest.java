/*
 * Checks PdfPageGeometry's mapping between view and PDF coordinates on a 600 by 800 crop box. It
 * covers a round trip under a quarter turn, a drag clipped to the box, a drag too small to give a
 * region, and a text selection that keeps only the rects inside the box.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** The PDF reader's page coordinate rules (PdfPageGeometry): rotation, Y flip, crop clipping. */
public class PdfPageGeometryTest {
    private final PdfPageGeometry page = new PdfPageGeometry(new PdfRect(0, 0, 600, 800), 90);

    @Test
    public void aViewPointGoesToThePdfPageAndBackUnderAQuarterTurn() {
        // At scale 2 the view point is (5, 10) in page units. Under the quarter turn, view y gives
        // PDF x 10, and view x 5 counts down from PDF y 800 to 795.
        FloatPoint pdf = page.viewPointToPdf(10f, 20f, 2f, 0f, 0f);
        assertEquals(10f, pdf.x, 0f);
        assertEquals(795f, pdf.y, 0f);
        FloatPoint view = page.pdfPointToView(pdf.x, pdf.y, 2f, 0f, 0f);
        assertEquals(10f, view.x, 0f);
        assertEquals(20f, view.y, 0f);
        assertEquals(800f, page.getDisplayWidth(), 0f);
    }

    @Test
    public void aDragIsClippedToTheCropBoxAndATinyOneIsNoRegion() {
        PdfPageGeometry upright = new PdfPageGeometry(new PdfRect(0, 0, 600, 800), -360);
        // x from 500 to 700 clips to 500 to 600, and y from −50 to 100 clips to 0 to 100, each 100
        // wide. The full turn of −360 acts as upright.
        PdfRect region = upright.computeRegionBounds(new FloatPoint(500f, -50f), new FloatPoint(700f, 100f), 1f, 0f, 0f, 8f);
        // Y grows downwards on screen and upwards in the PDF: the top 100 view pixels are PDF y 700 to 800.
        assertEquals(500.0, region.x, 0.0);
        assertEquals(700.0, region.y, 0.0);
        assertEquals(100.0, region.width, 0.0);
        assertEquals(100.0, region.height, 0.0);
        // This drag spans only 4 units across, and no region comes back.
        assertNull(upright.computeRegionBounds(new FloatPoint(10f, 10f), new FloatPoint(14f, 40f), 1f, 0f, 0f, 8f));
    }

    @Test
    public void aSelectionKeepsOnlyItsRectsInsideTheCropBox() {
        PdfPageGeometry upright = new PdfPageGeometry(new PdfRect(0, 0, 600, 800), 0);
        // The second rect starts at x 700, past the 600-wide box, so it is dropped.
        PdfTextSelection selection = new PdfTextSelection("meniscus", Arrays.asList(
                new RectBox(10f, 20f, 110f, 40f), new RectBox(700f, 20f, 760f, 40f)));
        ReadingAnchor anchor = upright.buildTextSelection(2, selection, "sha256:abc");
        // The label carries the one-based number 3 for page index 2.
        assertEquals("\u7b2c 3 \u9875", anchor.label);
        assertEquals(BookFormat.PDF, anchor.format);
        PdfPage page = anchor.pdfPages.get(0);
        assertEquals(2, page.pageIndex);
        assertEquals(1, page.rects.size());
        // View y 20..40 from the top is PDF y 760..780 from the bottom.
        assertEquals(760.0, page.rects.get(0).y, 0.0);
        assertEquals(20.0, page.rects.get(0).height, 0.0);
    }
}
