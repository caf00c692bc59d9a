package unnamed;

/**
 * Lookahead delegate of a coordinator. Without lookahead animations the lookahead pass measures and
 * places exactly like the main pass, so it forwards to its coordinator.
 */
public final class LookaheadPass extends PlaceableBase {
    public LookaheadPass(CoordinatorBase coordinator) {
        super(coordinator);
    }

    public RunMetrics measure(long constraints) {
        applyConstraints(constraints);
        coordinator.measure(constraints);
        setMeasuredSize(coordinator.width, coordinator.height);
        return this;
    }

    @Override
    public void placeAt(long position, float zIndex, SuspendStep layerBlock) {
        coordinator.placeAt(position, zIndex, layerBlock);
    }

    public int getAlignmentLine(AlignmentKey key) {
        LayoutResult result = coordinator.measureResult;
        Object value = result == null || result.getAlignmentLines() == null ? null : result.getAlignmentLines().get(key);
        return value != null ? (Integer) value : Integer.MIN_VALUE;
    }
}
