package unnamed;

/** Written from its caller (CallbackAdapter kind 0): Compose's FontWeight, 100..900. */
public final class FontWeightArg {
    public final int value;

    public FontWeightArg(int value) {
        this.value = value;
    }
}
