package unnamed;

import java.util.Arrays;

/**
 * Material 3 CheckboxColors: the checkmark (a checked, b unchecked), the box (c checked, d unchecked;
 * disabled e checked, f unchecked, g indeterminate) and the border (h checked, i unchecked; disabled
 * j checked, k unchecked, l indeterminate).
 */
public final class ToggleColors {
    public final long a, b, c, d, e, f, g, h, i, j, k, l;

    public ToggleColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /** The colour animation toward a state: 100 ms when going Off, 50 ms otherwise. */
    public static t92 a(ToggleableState state, ComposerHandle composer) {
        return new DelayedEasing(state == ToggleableState.Off ? 100 : 50, 0, CubicBezierEasing.FAST_OUT_SLOW_IN);
    }

    private long[] values() {
        return new long[]{a, b, c, d, e, f, g, h, i, j, k, l};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleColors && Arrays.equals(values(), ((ToggleColors) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
