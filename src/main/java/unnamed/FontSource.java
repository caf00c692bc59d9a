package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its callers (NameTableReader.readTable, EditorActionHandler 19's bound lookup;
 * fontbox's TrueTypeFont): a font file being read, its tables by tag (fonts) as they are parsed.
 */
public class FontSource {
    public final Map fonts = new LinkedHashMap();

    /** The table with the given tag, or null (VerticalMetricsTable reads "vhea"). */
    public TableParser findTable(String tag) {
        return (TableParser) fonts.get(tag);
    }

    /** numGlyphs of the maxp table; 0 without one. */
    public int getGlyphCount() {
        TableParser maxp = findTable("maxp");
        return maxp instanceof StreamMessageReader ? ((StreamMessageReader) maxp).firstValue : 0;
    }
}
