package unnamed;

/** ReadingAnchor.Companion. */
public final class ReadingAnchorFactory {
    /**
     * Whether the text now at an anchor's range still reads as the anchor's quote (ReaderSuspendTask, restoring a TXT
     * note): equal once runs of white space are collapsed to one space and the ends trimmed.
     */
    public static boolean matchesQuote(String text, String quote) {
        return collapse(text).equals(collapse(quote));
    }

    private static String collapse(String value) {
        return value == null ? "" : value.trim().replaceAll("\\s+", " ");
    }
}
