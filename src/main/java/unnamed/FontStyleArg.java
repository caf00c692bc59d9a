package unnamed;

/** Written from its caller (CallbackAdapter kind 0): Compose's FontStyle, 0 normal and 1 italic. */
public final class FontStyleArg {
    public final int value;

    public FontStyleArg(int value) {
        this.value = value;
    }
}
