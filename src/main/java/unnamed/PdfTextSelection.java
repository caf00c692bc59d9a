package unnamed;

import java.util.List;

/** Text selected on a PDF page: the text and its rectangles (RectBox, view coordinates of the page). */
public final class PdfTextSelection {
    public final String text;
    public final List rects;

    public PdfTextSelection(String text, List rects) {
        this.text = text;
        this.rects = rects;
    }
}
