package unnamed;

/** Written from its caller (AutofillTextController): Compose's ImeOptions, the keyboard type (kind, KeyboardType's value) and the IME action (value). */
public final class InputSettings {
    public final int kind;
    public final int value;

    public InputSettings(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
