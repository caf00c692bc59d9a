package unnamed;

/** Written from its callers (PredefinedStringFilter): the parse error when the text is not the predefined string. */
public final class PredefinedMismatch implements Titled {
    public final String expected;

    public PredefinedMismatch(String expected) {
        this.expected = expected;
    }

    @Override
    public String getTitle() {
        return "expected the predefined string '" + expected + "'";
    }
}
