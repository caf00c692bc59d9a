package unnamed;

import java.util.List;

/** Written from its caller (TrimPathContent): Compose's List<PathNode>.toPath(target); the path is cleared and the nodes (PathSteps) drawn into it. */
public final class PathNodes {
    private PathNodes() {
    }

    public static void toPath(List nodes, PlatformPath target) {
        target.reset();
        float[] pen = new float[2];
        for (Object node : nodes) {
            ((PathStep) node).apply(target.path, pen);
        }
    }
}
