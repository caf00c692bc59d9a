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
}
