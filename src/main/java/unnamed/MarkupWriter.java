package unnamed;

/** Written from its callers (DispatchKey.prepare/finish, PlaceholderView): where an element's HTML is written. */
public final class MarkupWriter {
    public final StringBuilder out = new StringBuilder();

    public MarkupWriter append(CharSequence text) {
        out.append(text);
        return this;
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
