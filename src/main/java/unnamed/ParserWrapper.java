package unnamed;

/** Written from its caller (ObjectFactory2 kinds 24 to 26; kotlinx-datetime's UtcOffsetFormat): a UTC offset format over its structure. */
public final class ParserWrapper {
    public final CompositeFormat format;

    public ParserWrapper(CompositeFormat format) {
        this.format = format;
    }
}
