package unnamed;

import java.util.Arrays;

/** kotlinx's ShortArrayBuilder under the shrinker's names: buffer a, filled length b, b(n) ensures capacity n. */
public final class wr6 extends jr5.Builder {
    public short[] a;
    public int b;

    public void b(int requiredCapacity) {
        if (a.length < requiredCapacity) {
            a = Arrays.copyOf(a, Math.max(requiredCapacity, a.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(a, b);
    }
}
