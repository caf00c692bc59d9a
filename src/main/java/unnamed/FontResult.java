package unnamed;

/** Written from its caller (CallbackAdapter kind 0): Compose's TypefaceResult, a resolved platform typeface. */
public final class FontResult {
    public final Object typeface;

    public FontResult(Object typeface) {
        this.typeface = typeface;
    }
}
