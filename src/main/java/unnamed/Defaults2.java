/*
 * Holds a zero default and builds a zo4 once at class initialization, keeping no reference to it.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE = 0;

    static {
        new zo4(0);
    }
}
