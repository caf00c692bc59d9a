package unnamed;

/** Written from its callers (Compose's TextFieldValue): the text, its selection as a packed range (start high, end low 32 bits) and the composition range, or -1 for none. */
public class TextValue {
    public final String text;
    public final long selection;
    public final long composition;
    /** The text and the selection under the names AutofillLambda reads (TextFieldValue.annotatedString, selection). */
    public final AnnotatedText annotated;
    public final long range;

    public TextValue(String text, long selection, long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
        this.annotated = new AnnotatedText(text, java.util.Collections.emptyList(), ColorValue.UNSPECIFIED);
        this.range = selection;
    }

    /** The default-argument form (AutofillLambda): bit 1 leaves the text out (""), bit 2 the selection (0..0), bit 4 the composition (none). */
    public TextValue(int defaults, long selection, String text) {
        this((defaults & 1) != 0 ? "" : text, (defaults & 2) != 0 ? 0L : selection, -1L);
    }

    /** The data-class copy in its default-argument form (EditorActionHandler's key handling): bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static TextValue copy(TextValue value, String text, long selection, int defaults) {
        return new TextValue((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection,
                (defaults & 4) != 0 ? value.composition : -1L);
    }
}
