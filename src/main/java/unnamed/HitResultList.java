package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose HitTestResult: the pointer-input nodes under a pointer, outermost first, each with the
 * offset of its coordinator in the root. depth is where the current search adds.
 */
public final class HitResultList {
    public final List<InputNode> nodes = new ArrayList<>();
    public final List<CoordinatorBase> coordinators = new ArrayList<>();
    public final List<Long> distances = new ArrayList<>();
    public int depth;

    public void add(InputNode node, CoordinatorBase coordinator, float distance, boolean isInLayer, boolean inExpanded) {
        nodes.add(node);
        coordinators.add(coordinator);
        distances.add(HitDistance.pack(distance, isInLayer, inExpanded));
    }

    /** The distance of a hit added since depth, or NONE when the last search found nothing. */
    public long lastHitDistance() {
        int size = distances.size();
        return size > depth ? distances.get(size - 1) : HitDistance.NONE;
    }

    public int size() {
        return nodes.size();
    }
}
