package unnamed;

/** Written from its callers (Compose's TextFieldValue): the text, its selection as a packed range (start high, end low 32 bits) and the composition range, or -1 for none. */
public final class TextValue {
    public final String text;
    public final long selection;
    public final long composition;

    public TextValue(String text, long selection, long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
