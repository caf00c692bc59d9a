package unnamed;

/**
 * Written from its caller (LivingReferenceScreenContent): the WindowInfo whose container size (a PackedSize,
 * width high) is kept in a snapshot state made on first read from sizeProvider, which is then dropped.
 */
public final class LazyWindowInfo implements ScreenInfo {
    public ParcelableSnapshotState sizeState;
    public NoArgFunction sizeProvider;

    public LazyWindowInfo(NoArgFunction sizeProvider) {
        this.sizeProvider = sizeProvider;
    }
}
