package unnamed;

/**
 * Stand-in for the decompiled kind-switch lambda (its class is missing from the tree); only the
 * kinds whose callers compile are here.
 */
public final class IndexedLambda implements ValueSource {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 21:
                // LocaleSupport.getService's "auto switch" for a manager built without a context:
                // no stored data can be looked at, so the Chinese default of its "zh-Hans" tag holds.
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
