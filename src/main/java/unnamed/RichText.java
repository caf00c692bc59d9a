package unnamed;

/** Written from its callers (JsonEncoder's selection helpers, EditorValue): Compose's AnnotatedString as a text field holds it, plain text. */
public final class RichText implements CharSequence {
    public final String content;

    public RichText(String content) {
        this.content = content;
    }

    /** The text from start (inclusive) to end (exclusive). */
    public RichText subSequence(int start, int end) {
        return new RichText(content.substring(start, end));
    }

    @Override
    public int length() {
        return content.length();
    }

    @Override
    public char charAt(int index) {
        return content.charAt(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RichText && ((RichText) other).content.equals(content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content;
    }
}
