/*
 * Holds one immutable int index on top of the HolderBase type.
 */
package unnamed;

public final class IndexHolder extends HolderBase {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
