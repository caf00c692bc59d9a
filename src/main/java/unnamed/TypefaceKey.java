package unnamed;

/** Written from its caller (CallbackAdapter kind 0, Compose's typeface resolution): the font family a typeface is asked for. */
public final class TypefaceKey {
    public final TypefaceFamily family;

    public TypefaceKey(TypefaceFamily family) {
        this.family = family;
    }
}
