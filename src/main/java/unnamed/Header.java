package unnamed;

/** A heading of a rendered text block: its text, and whether it carries inline formatting (then drawn as rich text). */
public final class Header {
    public final String text;
    public final boolean formatted;

    public Header(String text, boolean formatted) {
        this.text = text;
        this.formatted = formatted;
    }
}
