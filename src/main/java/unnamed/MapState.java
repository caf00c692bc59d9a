package unnamed;

/**
 * Stand-in for Compose's SnapshotStateMap record (StateMapStateRecord): the map's persistent
 * contents and a modification count that writers compare before they commit. sync guards both.
 */
public final class MapState extends VersionedRecord {
    public static final Object sync = new Object();

    public MapSnapshot map;
    public int modification;

    public MapState(long snapshotId, MapSnapshot map) {
        super(snapshotId);
        this.map = map;
    }

    @Override
    public void copyFrom(StateRecord value) {
        MapState other = (MapState) value;
        synchronized (sync) {
            this.map = other.map;
            this.modification = other.modification;
        }
    }

    @Override
    public StateRecord createSibling(long snapshotId) {
        return new MapState(snapshotId, map);
    }
}
