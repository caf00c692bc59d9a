/*
 * Places content within a space by a bias, negating the bias when the layout runs right to left.
 */
package unnamed;

/** Compose BiasAlignment.Horizontal (Start -1, CenterHorizontally 0, End 1), mirrored right to left. */
public final class Arrangement implements q60 {
    public final float bias;

    public Arrangement(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2f;
        // Example: size 20, space 100 and bias 1 give a center of 40 and an offset of 80 in Ltr,
        // and 0 in Rtl.
        return Math.round(center * (1 + (layoutDirection == LayoutDirection.Ltr ? bias : -bias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Arrangement && ((Arrangement) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
