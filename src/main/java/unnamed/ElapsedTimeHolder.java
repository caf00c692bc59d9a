/*
 * Holds a snapshot state that starts at a ConstraintsHolder of zero.
 */
package unnamed;

public final class ElapsedTimeHolder implements ElapsedSource {
    public final ParcelableSnapshotState elapsed = DefaultValueFactory.createState(new ConstraintsHolder(0L));
}
