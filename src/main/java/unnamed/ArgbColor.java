/*
 * Holds one packed ARGB colour int; the no-argument constructor uses a fixed value.
 */
package unnamed;

public final class ArgbColor extends ColorBase {
    public final int argb;

    public ArgbColor(final int argb) {
        this.argb = argb;
    }
    public ArgbColor() {
        this(0xFFFFFF00);
    }
}
