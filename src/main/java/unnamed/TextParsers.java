package unnamed;

/**
 * Written from its callers: the TXT reader's patterns. chapterPattern tells a chapter heading line
 * (第…章/节/回/卷/部/篇/集, or Chapter/Part with a number) when chapters are found automatically.
 * The pattern itself is written here: the tree doesn't hold the app's own.
 */
public final class TextParsers {
    public static final IdCodec chapterPattern = new IdCodec(
            "^(第[0-9０-９零〇一二三四五六七八九十百千万两]+[章节回卷部篇集]|(?i:chapter|part)\\s+([0-9]+|[ivxlcdm]+)\\b).*");

    private TextParsers() {
    }
}
