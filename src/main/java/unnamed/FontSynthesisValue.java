package unnamed;

/**
 * Written from its caller (FontSpanStyle; Compose's FontSynthesis value class): which of weight
 * (1) and style (2) the platform may fake; 65535 is all.
 */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
