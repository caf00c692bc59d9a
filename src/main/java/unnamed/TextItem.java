package unnamed;

/** Written from its caller (JsonEncoder.buildRange): kotlinx-datetime's PlainStringParserOperation, a parser step that takes exactly this text. */
public final class TextItem {
    public final String string;

    public TextItem(String string) {
        this.string = string;
    }

    @Override
    public String toString() {
        return "'" + string + "'";
    }
}
