package unnamed;

/** Written from its callers (MiscUtils.parseString, addAllFour): JSON text built from a start text, appended to piece by piece. */
public final class JsonBuilder {
    private final StringBuilder text;

    public JsonBuilder(String start) {
        this.text = new StringBuilder(start);
    }

    /** Ready for appending; the builder itself. */
    public JsonBuilder prepare() {
        return this;
    }

    public void append(String piece) {
        text.append(piece);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
