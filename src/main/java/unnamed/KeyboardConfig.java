package unnamed;

/**
 * Written from its caller (LibraryScreenContent's search field): Compose's KeyboardOptions as the compiled code builds
 * it, the capitalization and IME action codes with the defaults mask of the parameters left out.
 */
public final class KeyboardConfig {
    public final int capitalization;
    public final int imeAction;

    public KeyboardConfig(int capitalization, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.imeAction = imeAction;
    }
}
