package unnamed;

/**
 * Material 3 ColorSchemeKt (obfuscated name): a is LocalColorScheme, the key ColorPalette.current reads; c a role's
 * colour in a scheme (fromToken); a and b the content colour for a background (contentColorFor).
 */
public final class zr0 {
    public static final g42 a = ColorPalette.LOCAL;

    private zr0() {
    }

    /** ColorScheme.fromToken: a colour role's colour in the given scheme. */
    public static long c(ColorPalette palette, yr0 role) {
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
            case SurfaceVariant:
                return palette.r;
            default:
                return ColorValue.UNSPECIFIED;
        }
    }

    /** ColorScheme.contentColorFor: the "on" colour of a scheme colour, unspecified for any other colour. */
    public static long a(ColorPalette s, long background) {
        long[][] pairs = {{s.a, s.b}, {s.f, s.g}, {s.j, s.k}, {s.n, s.o}, {s.w, s.x}, {s.c, s.d}, {s.h, s.i}, {s.l, s.m},
                {s.y, s.z}, {s.u, s.v}, {s.p, s.q}, {s.r, s.s}, {s.D, s.q}, {s.E, s.q}, {s.F, s.q}, {s.G, s.q}, {s.H, s.q},
                {s.I, s.q}, {s.J, s.q}};
        for (long[] pair : pairs) {
            if (pair[0] == background) {
                return pair[1];
            }
        }
        return ColorValue.UNSPECIFIED;
    }

    /** contentColorFor(backgroundColor) in the scheme in use. */
    public static long b(long background, ComposerHandle composer) {
        return a(ColorPalette.current(composer), background);
    }

    /**
     * lightColorScheme(primary .. onSurface, with the Kotlin default masks): each of the 17 colours whose mask bit
     * is set (bits 0-15 in defaults, bit 0 of defaults2 for the 17th) is the light scheme's own; every later role
     * is the light scheme's.
     */
    public static ColorPalette e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
                                 long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
                                 long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
                                 long surface, long onSurface, int defaults2, int defaults) {
        ColorPalette l = ColorPalette.LIGHT;
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface};
        long[] light = {l.a, l.b, l.c, l.d, l.e, l.f, l.g, l.h, l.i, l.j, l.k, l.l, l.m, l.n, l.o, l.p, l.q};
        long[] v = new long[17];
        for (int i = 0; i < 17; i++) {
            boolean useDefault = i < 16 ? (defaults & (1 << i)) != 0 : (defaults2 & 1) != 0;
            v[i] = useDefault ? light[i] : given[i];
        }
        return new ColorPalette(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
                v[16], l.r, l.s, l.t, l.u, l.v, l.w, l.x, l.y, l.z, l.A, l.B, l.C, l.D, l.E, l.F, l.G, l.H, l.I, l.J);
    }
}
