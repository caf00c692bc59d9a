package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Compose LookaheadDelegate (the base of an inner coordinator's lookahead placeable): it measures
 * through its coordinator's node, is the measure scope of the node's policy there, and keeps the
 * alignment line positions its parent asked for.
 */
public abstract class LookaheadNodeBase extends PlaceableBase implements ah4, tg4 {
    public LayoutResult measureResult;
    public final AlignmentCache cachedAlignmentLines = new AlignmentCache();

    /** The alignment line positions read through this placeable. */
    public static final class AlignmentCache {
        public final Map<AlignmentKey, Integer> positions = new HashMap<>();

        public void record(int position, AlignmentKey line) {
            positions.put(line, position);
        }
    }

    protected LookaheadNodeBase(CoordinatorBase coordinator) {
        super(coordinator);
    }

    public static void setMeasureResult(LookaheadNodeBase node, LayoutResult result) {
        node.measureResult = result;
        node.setMeasuredSize(result.getWidth(), result.getHeight());
    }

    public abstract void remeasureNode();

    public abstract int alignmentLinePosition(AlignmentKey line);

    @Override
    public void placeAt(long position, float zIndex, SuspendStep layerBlock) {
        if (measureResult != null) measureResult.placeChildren();
        remeasureNode();
    }

    @Override
    public Object getParentData() {
        return coordinator.layoutNode.parentData;
    }

    @Override
    public float getDensity() {
        return coordinator.getDensity();
    }

    @Override
    public float getFontScale() {
        return coordinator.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return coordinator.getLayoutDirection();
    }
}
