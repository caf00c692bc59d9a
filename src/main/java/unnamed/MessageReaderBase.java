package unnamed;

/** Written from its caller (StreamMessageReader, the maxp table): a font table read field by field through a StreamReader from the table's start. */
public abstract class MessageReaderBase extends TableParser {
    protected MessageReaderBase(FontSource font) {
        super(font);
    }

    @Override
    public final void readTable(FontSource font, InputBase data) {
        data.seek(offset);
        parse(font, new StreamReader(data));
    }

    public abstract void parse(FontSource font, StreamReader reader);
}
