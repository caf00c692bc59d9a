package unnamed;

/** Written from its caller (NameTableReader): one name record of a font's name table and its decoded string (fontbox's NameRecord). */
public final class NameRecord {
    public int platformId;
    public int encodingId;
    public int languageId;
    public int nameId;
    public int length;
    public int offset;
    public String value;
}
