package unnamed;

/**
 * Written from its callers: the TXT reader's patterns. chapterPattern tells a chapter heading line
 * (第…章/节/回/卷/部/篇/集, or Chapter/Part with a number) when chapters are found automatically.
 * The pattern itself is written here: the tree doesn't hold the app's own.
 */
public final class TextParsers {
    public static final IdCodec chapterPattern = new IdCodec(
            "^(第[0-9０-９零〇一二三四五六七八九十百千万两]+[章节回卷部篇集]|(?i:chapter|part)\\s+([0-9]+|[ivxlcdmIVXLCDM]+)\\b).*");

    private TextParsers() {
    }

    /**
     * A TXT note's anchor (ReaderTask kind 14): the UTF-16 range [start, end) of the decoded text with up to 32
     * characters of context on each side, labelled with its section's title, for the text of that fingerprint.
     */
    public static ReadingAnchor createAnchor(int start, int end, String text, String sectionTitle, String fingerprint) {
        String prefix = text.substring(Math.max(0, start - 32), start);
        String suffix = text.substring(end, Math.min(text.length(), end + 32));
        // Cleared: pdfPages (empty), href, locator, text range, content version, chapter slug, order, section id,
        // block index, reading point and text quote.
        return new ReadingAnchor(BookFormat.TXT, sectionTitle, text.substring(start, end), prefix, suffix, null, null, null,
                null, start, end, fingerprint, null, null, null, null, sectionTitle, null, null, null, 0x3B63C0);
    }
}
