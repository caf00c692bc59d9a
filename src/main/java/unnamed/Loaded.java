package unnamed;

/**
 * Written from its caller (ArticleSyncStore): a one-argument step with a kind, as the store builds it. Kind 3 is the
 * site posts store's language listener: a new language loads every section again. The section updates that
 * updateState applies are other kinds, which nothing in the tree builds yet.
 */
public final class Loaded implements SuspendStep {
    public final int kind;
    public final Object owner;

    public Loaded(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("Loaded kind " + kind + " is not built");
        }
        ((ArticleSyncStore) owner).startTracking();
        return UnitValue.INSTANCE;
    }
}
