package unnamed;

/**
 * Material 3 Typography: the fifteen text styles of the type scale, a..o = displayLarge,
 * displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
 * titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall.
 * The no-argument one holds Material's default sizes (sp), weights and line heights.
 */
public final class ep7 {
    public final yc7 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public ep7() {
        a = style(57, 400, 64);
        b = style(45, 400, 52);
        c = style(36, 400, 44);
        d = style(32, 400, 40);
        e = style(28, 400, 36);
        f = style(24, 400, 32);
        g = style(22, 400, 28);
        h = style(16, 500, 24);
        i = style(14, 500, 20);
        j = style(16, 400, 24);
        k = style(14, 400, 20);
        l = style(12, 400, 16);
        m = style(14, 500, 20);
        n = style(12, 500, 16);
        o = style(11, 500, 16);
    }

    /** A TextUnit in sp: the unit type 1 in the high 32 bits, the value's float bits below. */
    static long sp(float value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    private static yc7 style(float sizeSp, int weight, float lineHeightSp) {
        return new yc7(ColorValue.UNSPECIFIED, sp(sizeSp), new je2(weight), null, 0L, sp(lineHeightSp), null);
    }
}
