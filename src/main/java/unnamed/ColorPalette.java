/*
 * Holds one Material colour scheme as 36 packed ColorValue longs, and defines two preset schemes,
 * LIGHT and DARK. LOCAL is the composition key that composables read through current(), which
 * falls back to LIGHT. with() derives a new scheme from an existing one with a different primary
 * and, optionally, a different background. Each instance can also keep derived component colours
 * in two cache fields, which start empty on every new scheme.
 */
package unnamed;

/**
 * The Material 3 colour scheme (ColorScheme; its colours under the field names the compiled
 * callers read: a primary ... s onSurfaceVariant ...), provided to composables through LOCAL; the
 * baseline light scheme where no theme provides one.
 */
public final class ColorPalette {
    /**
     * This is the default for composables that have no provider. The factory is a lambda that
     * returns LIGHT only when it is called, so LOCAL can be declared before LIGHT.
     */
    public static final g42 LOCAL = new g42((kotlin.jvm.functions.Function0<Object>) () -> ColorPalette.LIGHT);
    /**
     * Every argument goes through c(), and arguments are matched by position only. The order must
     * follow the constructor's 36 parameters exactly, or a colour silently lands in the wrong
     * role.
     */
    public static final ColorPalette LIGHT = new ColorPalette(
            c(0xFF6750A4),
            c(0xFFFFFFFF),
            c(0xFFEADDFF),
            c(0xFF21005D),
            c(0xFFD0BCFF),
            c(0xFF625B71),
            c(0xFFFFFFFF),
            c(0xFFE8DEF8),
            c(0xFF1D192B),
            c(0xFF7D5260),
            c(0xFFFFFFFF),
            c(0xFFFFD8E4),
            c(0xFF31111D),
            c(0xFFFEF7FF),
            c(0xFF1D1B20),
            c(0xFFFEF7FF),
            c(0xFF1D1B20),
            c(0xFFE7E0EC),
            c(0xFF49454F),
            c(0xFF6750A4),
            c(0xFF322F35),
            c(0xFFF5EFF7),
            c(0xFFB3261E),
            c(0xFFFFFFFF),
            c(0xFFF9DEDC),
            c(0xFF410E0B),
            c(0xFF79747E),
            c(0xFFCAC4D0),
            c(0xFF000000),
            c(0xFFFEF7FF),
            c(0xFFF3EDF7),
            c(0xFFECE6F0),
            c(0xFFE6E0E9),
            c(0xFFF7F2FA),
            c(0xFFFFFFFF),
            c(0xFFDED8E1));
    /** Material 3's baseline dark scheme, in LIGHT's order (ThemeHost, for the dark appearance). */
    public static final ColorPalette DARK = new ColorPalette(
            c(0xFFD0BCFF),
            c(0xFF381E72),
            c(0xFF4F378B),
            c(0xFFEADDFF),
            c(0xFF6750A4),
            c(0xFFCCC2DC),
            c(0xFF332D41),
            c(0xFF4A4458),
            c(0xFFE8DEF8),
            c(0xFFEFB8C8),
            c(0xFF492532),
            c(0xFF633B48),
            c(0xFFFFD8E4),
            c(0xFF141218),
            c(0xFFE6E0E9),
            c(0xFF141218),
            c(0xFFE6E0E9),
            c(0xFF49454F),
            c(0xFFCAC4D0),
            c(0xFFD0BCFF),
            c(0xFFE6E0E9),
            c(0xFF322F35),
            c(0xFFF2B8B5),
            c(0xFF601410),
            c(0xFF8C1D18),
            c(0xFFF9DEDC),
            c(0xFF938F99),
            c(0xFF49454F),
            c(0xFF000000),
            c(0xFF3B383E),
            c(0xFF211F26),
            c(0xFF2B2930),
            c(0xFF36343B),
            c(0xFF1D1B20),
            c(0xFF0F0D13),
            c(0xFF141218));

    /**
     * Every field holds ARGB in the upper 32 bits, as ColorValue packs it. The fields are assigned
     * in constructor order, a through z and then A through J.
     */
    public final long a; // primary
    public final long b; // onPrimary
    public final long c; // primaryContainer
    public final long d; // onPrimaryContainer
    public final long e; // inversePrimary
    public final long f; // secondary
    public final long g; // onSecondary
    public final long h; // secondaryContainer
    public final long i; // onSecondaryContainer
    public final long j; // tertiary
    public final long k; // onTertiary
    public final long l; // tertiaryContainer
    public final long m; // onTertiaryContainer
    public final long n; // background
    public final long o; // onBackground
    public final long p; // surface
    public final long q; // onSurface
    public final long r; // surfaceVariant
    public final long s; // onSurfaceVariant
    public final long t; // surfaceTint
    public final long u; // inverseSurface
    public final long v; // inverseOnSurface
    public final long w; // error
    public final long x; // onError
    public final long y; // errorContainer
    public final long z; // onErrorContainer
    public final long A; // outline
    public final long B; // outlineVariant
    public final long C; // scrim
    public final long D; // surfaceBright
    public final long E; // surfaceContainer
    public final long F; // surfaceContainerHigh
    public final long G; // surfaceContainerHighest
    public final long H; // surfaceContainerLow
    public final long I; // surfaceContainerLowest
    public final long J; // surfaceDim
    /** The default card colours (a0) and text field colours made from this scheme, kept once made. */
    public ek0 a0;
    /**
     * Nothing in this class fills this field or a0. Because with() builds a fresh scheme, these
     * caches start null there too, so colours derived from the old scheme are never carried over.
     */
    public SectionColors cachedColors;

    /**
     * Stores each argument as given, with no checks. A ColorValue.UNSPECIFIED (16) or transparent
     * value passes straight into its role.
     */
    public ColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        this.a = primary;
        this.b = onPrimary;
        this.c = primaryContainer;
        this.d = onPrimaryContainer;
        this.e = inversePrimary;
        this.f = secondary;
        this.g = onSecondary;
        this.h = secondaryContainer;
        this.i = onSecondaryContainer;
        this.j = tertiary;
        this.k = onTertiary;
        this.l = tertiaryContainer;
        this.m = onTertiaryContainer;
        this.n = background;
        this.o = onBackground;
        this.p = surface;
        this.q = onSurface;
        this.r = surfaceVariant;
        this.s = onSurfaceVariant;
        this.t = surfaceTint;
        this.u = inverseSurface;
        this.v = inverseOnSurface;
        this.w = error;
        this.x = onError;
        this.y = errorContainer;
        this.z = onErrorContainer;
        this.A = outline;
        this.B = outlineVariant;
        this.C = scrim;
        this.D = surfaceBright;
        this.E = surfaceContainer;
        this.F = surfaceContainerHigh;
        this.G = surfaceContainerHighest;
        this.H = surfaceContainerLow;
        this.I = surfaceContainerLowest;
        this.J = surfaceDim;
    }

    /** This scheme with another primary (and surface tint), and another background and surface where background isn't 0. */
    public ColorPalette with(long primary, long background) {
        // Zero (Color.Transparent) means "keep". with(x, 0) keeps background n and surface p.
        // with(x, bg) puts bg into background, surface and surfaceBright, but not into surfaceDim
        // or the surfaceContainer roles.
        long bg = background != 0L ? background : n;
        long surface = background != 0L ? background : p;
        // primary fills two slots, primary and surfaceTint (t). Every other role is copied
        // unchanged from this scheme.
        return new ColorPalette(primary, b, c, d, e, f, g, h, i, j, k, l, m, bg, o, surface, q, r, s, primary, u, v, w, x, y, z,
                A, B, C, background != 0L ? background : D, E, F, G, H, I, J);
    }

    /**
     * The argument is narrowed to int, which keeps the low 32 bits, and then shifted into the high
     * half. For example, 0xFFFFFFFF becomes 0xFFFFFFFF_00000000. The int literals sign-extend to
     * long on the way in, and the cast undoes that.
     */
    private static long c(long argb) {
        return ColorValue.fromArgb((int) argb);
    }

    /** MaterialTheme.colorScheme: the provided scheme, or the baseline light one. */
    public static ColorPalette current(ComposerHandle composer) {
        // Anything other than a ColorPalette under LOCAL, including null, yields LIGHT and never
        // DARK. The dark scheme only appears where it is provided.
        Object provided = composer.consume(LOCAL);
        return provided instanceof ColorPalette ? (ColorPalette) provided : LIGHT;
    }
}
