package unnamed;

/** Written from its callers (NameTableReader, VerticalMetricsTable, MessageReaderBase): one table of a TrueType/OpenType font, where it lies in the file and whether it was read (fontbox's TTFTable). */
public abstract class TableParser {
    /** Byte offset of the table in the font file and its length, from the table directory. */
    public long offset;
    public long length;
    public boolean parsed;

    protected TableParser(FontSource font) {
    }

    /** Reads the table from data, which holds the whole font file. */
    public abstract void readTable(FontSource font, InputBase data);
}
