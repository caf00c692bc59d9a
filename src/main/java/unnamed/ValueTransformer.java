/*
 * A Supplier that post-processes another supplier's result on each get, choosing the step by mode.
 */
package unnamed;

public final class ValueTransformer implements Supplier {
    public final int mode;
    public final Supplier source;

    public ValueTransformer(int i, Supplier supplier) {
        this.mode = i;
        this.source = supplier;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        // Mode 0 turns an Iterable into a set. Any other mode unwraps a WrappedOutcome and passes
        // other outcomes through unchanged.
        switch (this.mode) {
            case 0:
                return CollectionUtils.toSet((Iterable) this.source.get());
            default:
                Outcome outcome = (Outcome) this.source.get();
                return outcome instanceof WrappedOutcome ? ((WrappedOutcome) outcome).unwrap() : outcome;
        }
    }
}
