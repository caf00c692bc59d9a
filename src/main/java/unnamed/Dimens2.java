/*
 * Holds the int constant ZERO, which is set to 0 when the class loads.
 */
package unnamed;

public abstract class Dimens2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        ColorValue.fromArgb((int) 4284900966L);
        c48.p(0.0f, 0.0f, 3);
    }
}
