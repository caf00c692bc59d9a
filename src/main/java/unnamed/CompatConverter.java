package unnamed;

/** Written from its callers (WebkitConverters): androidx.webkit's WebkitToCompatConverter, over the provider's converter. */
public final class CompatConverter {
    public final Object converter;

    public CompatConverter(Object converter) {
        this.converter = converter;
    }
}
