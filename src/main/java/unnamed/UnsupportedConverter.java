/*
 * Builds a BaseConverter from two sources and a cache, but convert throws ClassCastException for
 * every request.
 */
package unnamed;

public final class UnsupportedConverter extends BaseConverter {
    public UnsupportedConverter(ConverterSource primary, ConverterSource secondary, PrefsStore cache) {
        super(primary, secondary, cache);
    }

    @Override
    public final ReaderWrapper convert(ConvertInput request) {
        throw new ClassCastException();
    }
}
