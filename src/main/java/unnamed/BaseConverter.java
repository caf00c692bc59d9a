package unnamed;

/** Stand-in written from its callers (UnsupportedConverter): a converter over a primary and a secondary source with its cache; subclasses convert. */
public abstract class BaseConverter {
    public final ConverterSource primary;
    public final ConverterSource secondary;
    public final PrefsStore cache;

    protected BaseConverter(ConverterSource primary, ConverterSource secondary, PrefsStore cache) {
        this.primary = primary;
        this.secondary = secondary;
        this.cache = cache;
    }

    public abstract ReaderWrapper convert(ConvertInput request);
}
