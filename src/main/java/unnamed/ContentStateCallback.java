package unnamed;

/**
 * Written from its caller (LivingReferenceContent4), kind 0: the reader column's size callback; it
 * keeps each new size in the reader spec.
 */
public final class ContentStateCallback implements SuspendStep {
    private final ReaderSpec spec;

    public ContentStateCallback(ReaderSpec spec, int kind) {
        this.spec = spec;
    }

    @Override
    public Object invoke(Object size) {
        spec.size = (Long) size;
        return UnitValue.a;
    }
}
