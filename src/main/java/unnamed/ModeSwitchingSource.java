/*
 * A BaseSource with two modes chosen by the constructor. Kind 0 gives the base a
 * DefaultProducer(12) and wraps the given SuspendStep in a ComputedValueHolder, which getSource
 * returns. Kind 1 gives the base the caller's Producer and stores PolicyHolder.STRUCTURAL, which
 * createRequest passes on after casting it to PackedRangeSource. In both modes a null key marks
 * the request through its third argument.
 */
package unnamed;

public final class ModeSwitchingSource extends BaseSource {
    public final int kind;
    public final Object delegate;

    /** Read by DefaultValueSupplier kinds 5 and 6 before they give their defaults. */
    public static final ModeRegistry registry = new ModeRegistry();

    public ModeSwitchingSource(SuspendStep explicitHasher) {
        super(new DefaultProducer(12));
        kind = 0;
        // The method reference is evaluated here, so a null explicitHasher throws
        // NullPointerException at construction.
        this.delegate = new ComputedValueHolder(explicitHasher::invoke);
    }

    public ModeSwitchingSource(Producer beforeDispatch) {
        super(beforeDispatch);
        kind = 1;
        PolicyHolder policy = PolicyHolder.STRUCTURAL;
        this.delegate = policy;
    }

    @Override
    public final ProvidedEntry createRequest(Object key) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requests carry no delegate.
                return new ProvidedEntry(this, key, key == null, null, true);
            }
            default: {
                return new ProvidedEntry(this, key, key == null, (PackedRangeSource) this.delegate, true);
            }
        }
    }

    @Override
    public ValueHolder getSource() {
        switch (this.kind) {
            case 0: {
                return (ComputedValueHolder) this.delegate;
            }
            default: {
                // Kind 1 falls back to the base class's source.
                return super.getSource();
            }
        }
    }
}
