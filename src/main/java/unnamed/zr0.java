package unnamed;

/** Material 3 ColorSchemeKt (obfuscated name): a is LocalColorScheme, the key ColorPalette.current reads. */
public final class zr0 {
    public static final g42 a = ColorPalette.LOCAL;

    private zr0() {
    }
}
