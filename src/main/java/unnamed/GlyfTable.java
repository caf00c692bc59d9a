package unnamed;

import org.apache.fontbox.ttf.GlyphTable;

/** Written from its caller (CffOpenTypeFont, SfntFont): a TrueType font's glyf table, read by fontbox (fontbox's GlyphTable). */
public final class GlyfTable extends TableParser {
    public final GlyphTable table;

    public GlyfTable(GlyphTable table) {
        super(null);
        this.table = table;
        this.parsed = true;
    }

    /** fontbox has read it with the font. */
    @Override
    public void readTable(FontSource font, InputBase data) {
    }
}
