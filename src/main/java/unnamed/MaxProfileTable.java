package unnamed;

/** Written from its caller (FontSource.getGlyphCount): the maxp table's glyph count, after its 4-byte version (fontbox's MaximumProfileTable). */
public final class MaxProfileTable extends TableParser {
    public int numGlyphs;

    public MaxProfileTable(FontSource font) {
        super(font);
    }

    @Override
    public void readTable(FontSource font, InputBase data) {
        data.seek(offset + 4);
        numGlyphs = data.readUnsignedShort();
        parsed = true;
    }
}
