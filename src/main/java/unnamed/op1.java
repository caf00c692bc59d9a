package unnamed;

/** Compose Dp (a boxed density-independent length, l); a compares, b equals (NaN, the unspecified Dp, equals itself), c prints. */
public final class op1 {
    public final float l;

    public op1(float l) {
        this.l = l;
    }

    public static int a(float x, float y) {
        return Float.compare(x, y);
    }

    public static boolean b(float x, float y) {
        return Float.compare(x, y) == 0;
    }

    public static String c(float x) {
        return Float.isNaN(x) ? "Dp.Unspecified" : x + ".dp";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof op1 && b(((op1) other).l, l);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(l);
    }

    @Override
    public String toString() {
        return c(l);
    }
}
