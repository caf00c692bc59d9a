package unnamed;

/** Written from its caller (AutofillTextController): Compose's ContentType, the autofill hint a field's content type gives. */
public final class KindBinding {
    public final String hint;

    public KindBinding(String hint) {
        this.hint = hint;
    }
}
