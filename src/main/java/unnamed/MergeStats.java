package unnamed;

/** Counts of a notes merge: notes added, updated, forked into conflicts and skipped. */
public final class MergeStats {
    public final int added;
    public final int updated;
    public final int forked;
    public final int skipped;

    public MergeStats(int added, int updated, int forked, int skipped) {
        this.added = added;
        this.updated = updated;
        this.forked = forked;
        this.skipped = skipped;
    }
}
