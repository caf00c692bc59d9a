package unnamed;

/**
 * Written from its callers (JsonEncoder's selection helpers, AutofillTextController): Compose's
 * TextFieldValue, a text field's text and its selection (a packed TextRange, PackedRange), each end
 * clamped to the text.
 */
public final class EditorValue {
    public final RichText text;
    public final long selection;
    /** The selection under the name AutofillTextController reads. */
    public final long offset;

    public EditorValue(RichText text, long selection) {
        this.text = text;
        int length = text.content.length();
        this.selection = PackedRange.pack(clamp((int) (selection >> 32), length), clamp((int) selection, length));
        this.offset = this.selection;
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
