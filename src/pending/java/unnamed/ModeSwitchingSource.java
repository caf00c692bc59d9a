package unnamed;

/**
 * kind is fixed by the constructor: 0 when built from a hasher, 1 when built from a producer.
 */
public final class ModeSwitchingSource extends BaseSource {
    public final int kind;
    public final Object delegate;

    public ModeSwitchingSource(SuspendStep explicitHasher) {
        kind = 0;
        super(new DefaultProducer(12));
        this.delegate = new ComputedValueHolder(explicitHasher);
    }

    public ModeSwitchingSource(Producer beforeDispatch) {
        kind = 1;
        CompatApi policy = CompatApi.structuralEqualityPolicy;
        super(beforeDispatch);
        this.delegate = policy;
    }

    @Override
    public final Request createRequest(Object key) {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes no range source. The third argument records whether the key is
                // null.
                return new Request(this, key, key == null, null, true);
            }
            default: {
                return new Request(this, key, key == null, (PackedRangeSource) this.delegate, true);
            }
        }
    }

    /**
     * Kind 0 exposes its own ComputedValueHolder instead of the base source.
     */
    @Override
    public ValueHolder getSource() {
        switch (this.kind) {
            case 0: {
                return (ComputedValueHolder) this.delegate;
            }
            default: {
                return super.getSource();
            }
        }
    }
}
