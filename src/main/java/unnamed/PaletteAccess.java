package unnamed;

/** Material 3 ColorSchemeKt: LocalColorScheme, and a colour role's colour in a given scheme (ColorScheme.fromToken). */
public final class PaletteAccess {
    public static final g42 LOCAL_PALETTE = ColorPalette.LOCAL;

    private PaletteAccess() {
    }

    public static long colorFor(ColorPalette palette, ColorRole role) {
        switch (role) {
            case Error:
                return palette.w;
            case OnSurface:
                return palette.q;
            case OnSurfaceVariant:
                return palette.s;
            case Outline:
                return palette.A;
            case Primary:
                return palette.a;
            case SecondaryContainer:
                return palette.h;
            default:
                return ColorValue.UNSPECIFIED;
        }
    }
}
