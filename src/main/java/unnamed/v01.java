package unnamed;

/** Compose Constraints boxed (value class) under its obfuscated name, with its static helpers. */
public final class v01 {
    public final long a;

    public v01(long value) {
        this.a = value;
    }

    public static int j(long c) {
        return Constraints.minWidth(c);
    }

    public static int h(long c) {
        return Constraints.maxWidth(c);
    }

    public static int i(long c) {
        return Constraints.minHeight(c);
    }

    public static int g(long c) {
        return Constraints.maxHeight(c);
    }

    /** Constraints.isZero: a layout in these constraints has no area (its max width or max height is 0). */
    public static boolean k(long c) {
        return Constraints.maxWidth(c) == 0 || Constraints.maxHeight(c) == 0;
    }

    /** copy$default: the bits of mask keep the old minWidth, maxWidth, minHeight, maxHeight. */
    public static v01 a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return new v01(Constraints.of((mask & 1) != 0 ? j(c) : minWidth, (mask & 2) != 0 ? h(c) : maxWidth,
                (mask & 4) != 0 ? i(c) : minHeight, (mask & 8) != 0 ? g(c) : maxHeight));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v01 && ((v01) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
