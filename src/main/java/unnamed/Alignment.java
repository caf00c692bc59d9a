/*
 * Offsets a child within the space on one axis by a bias from -1 (start) to 1 (end).
 */
package unnamed;

/** Compose BiasAlignment.Vertical (Top -1, CenterVertically 0, Bottom 1). */
public final class Alignment implements r60 {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        // Half the free room times 1+bias: size 20 in space 100 gives 0, 40 and 80 for bias -1, 0
        // and 1.
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
