/*
 * Four variance kinds with fixed int values 0 to 3, exposed through IntValued.getValue. INVARIANT
 * is a static alias of ProjectionVariance.INVARIANT, not one of the four constants.
 */
package unnamed;

public enum Variance implements IntValued {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);
    
    /** SortComparator mode 0 names kotlin-reflect's invariant projection here. */
    public static final ProjectionVariance INVARIANT = ProjectionVariance.INVARIANT;

    public final int value;

    private Variance(int i) {
        this.value = i;
    }

    @Override // unnamed.IntValued
    public final int getValue() {
        return this.value;
    }
}
