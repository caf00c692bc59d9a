package unnamed;

/** Written from its caller (CallbackAdapter kind 0): Compose's FontSynthesis, which of weight and style may be synthesized. */
public final class FontAxisArg {
    public final int value;

    public FontAxisArg(int value) {
        this.value = value;
    }
}
