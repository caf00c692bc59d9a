/*
 * Keeps one shared IntHolder built from 0 and makes new holders.
 */
package unnamed;

public abstract class IntHolderFactory {
    public static final IntHolder DEFAULT = new IntHolder(0);

    public static final IntHolder create() {
        return new IntHolder();
    }
}
