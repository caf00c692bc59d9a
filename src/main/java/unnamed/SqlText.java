package unnamed;

/** Written from its caller LibraryActionTask: a semantics text value (Compose's AnnotatedString, plain text only). */
public final class SqlText {
    public final String text;

    public SqlText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
