package unnamed;

/** Material 3 ColorSchemeKt: LocalColorScheme, and a colour role's colour in a given scheme (ColorScheme.fromToken). */
public final class PaletteAccess {
    public static final g42 LOCAL_PALETTE = ColorPalette.LOCAL;

    private PaletteAccess() {
    }

    public static long colorFor(ColorPalette palette, yr0 role) {
        switch (role) {
            case Error:
                return palette.w;
            case OnPrimary:
                return palette.b;
            case OnPrimaryContainer:
                return palette.d;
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
            case Surface:
                return palette.p;
            case SurfaceContainerHighest:
                return palette.G;
            default:
                return ColorValue.UNSPECIFIED;
        }
    }
}
