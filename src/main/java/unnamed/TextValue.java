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

    /** The data-class copy in its default-argument form (EditorActionHandler's key handling): bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static TextValue copy(TextValue value, String text, long selection, int defaults) {
        return new TextValue((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection,
                (defaults & 4) != 0 ? value.composition : -1L);
    }
}
