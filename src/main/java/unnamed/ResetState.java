/*
 * An IndexedState whose reset sets both its start and end index back to -1.
 */
package unnamed;

public final class ResetState extends IndexedState {
    public ResetState() {
        super(7);
    }

    @Override
    public final void reset() {
        this.startIndex = -1;
        this.endIndex = -1;
    }

    @Override
    public final String toString() {
        return "";
    }
}
