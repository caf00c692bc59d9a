package unnamed;

/**
 * Written from its caller (SelectionClearCallback): the text selected in a reader page as the notes script
 * captures it: the quote, the text just before and after it, and its range in the page's text.
 */
public final class SelectionPayload {
    public final String quote;
    public final String prefix;
    public final String suffix;
    public final ReadingTextRange textRange;

    public SelectionPayload(String quote, String prefix, String suffix, ReadingTextRange textRange) {
        this.quote = quote;
        this.prefix = prefix;
        this.suffix = suffix;
        this.textRange = textRange;
    }
}
