package unnamed;

/** Written from its caller (CallbackAdapter kind 0): Compose's FontFamilyResolver, its typeface provider and the last result it cached. */
public final class TypefaceLoader {
    public final FontProvider provider;
    public Object cache;

    public TypefaceLoader(FontProvider provider) {
        this.provider = provider;
    }
}
