package unnamed;

/** Written from its callers (Compose's ImeOptions): single line or not, the keyboard type and the IME action. */
public final class InputOptions {
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;

    public InputOptions(boolean singleLine, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
