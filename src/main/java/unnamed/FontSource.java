package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its callers (NameTableReader.readTable, EditorActionHandler 19's bound lookup;
 * fontbox's TrueTypeFont): a font file being read, its tables by tag (fonts) as they are parsed.
 */
public final class FontSource {
    public final Map fonts = new LinkedHashMap();
}
