package unnamed;

import java.util.List;

/**
 * Written from its callers (BookChapterContent, ReaderHelpers.highlight): Compose's AnnotatedString
 * as a search hit's snippet uses it: the text and the ranges [start, end) drawn in a highlight colour.
 */
public final class AnnotatedText {
    public final String text;
    public final List<int[]> highlights;
    public final long highlightColor;

    public AnnotatedText(String text, List<int[]> highlights, long highlightColor) {
        this.text = text;
        this.highlights = highlights;
        this.highlightColor = highlightColor;
    }

    /** The plain text, as AnnotatedString's toString gives it (AutofillLambda appends one to a StringBuilder). */
    @Override
    public String toString() {
        return text;
    }
}
