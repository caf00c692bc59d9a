package unnamed;

/** Stand-in for Compose's StateRecord under its obfuscated method names (a = assign, b = create). */
public abstract class i17 extends StateRecord {
    public i17(long snapshotId) {
        super(snapshotId);
    }

    public abstract void a(i17 record);

    public abstract i17 b(long snapshotId);

    @Override
    public final void copyFrom(StateRecord value) {
        a((i17) value);
    }

    @Override
    public final StateRecord createSibling(long snapshotId) {
        return b(snapshotId);
    }
}
