package unnamed;

/**
 * Written from its callers (JsonEncoder's selection helpers, AutofillTextController): Compose's
 * TextFieldValue, a text field's text and its selection (a packed TextRange, PackedRange), each end
 * clamped to the text.
 */
public final class EditorValue extends TextValue {
    /** The text as a RichText (TextValue.text holds it as a String). */
    public final RichText text;
    /** The selection under the name AutofillTextController reads. */
    public final long offset;

    public EditorValue(RichText text, long selection) {
        super(text.content, clamped(selection, text.content.length()), -1L);
        this.text = text;
        this.offset = this.selection;
    }

    private static long clamped(long selection, int length) {
        return PackedRange.pack(clamp((int) (selection >> 32), length), clamp((int) selection, length));
    }

    /**
     * The default-argument form (AutofillTextController, DefaultValueProvider 18): bit 1 of
     * defaults leaves the text out (""), bit 2 the selection (0..0), bit 4 the composition.
     */
    public EditorValue(int defaults, long selection, String text) {
        this(new RichText((defaults & 1) != 0 ? "" : text), (defaults & 2) != 0 ? 0L : selection);
    }

    private static int clamp(int value, int length) {
        return Math.max(0, Math.min(value, length));
    }
}
