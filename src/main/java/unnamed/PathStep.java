package unnamed;

import android.graphics.Path;

/**
 * Written from its callers (HomeNoticeCard's chevron, built from a node list): one command of a vector icon's path
 * (Compose's PathNode; rg5, qg5, yg5 and ng5 are its kinds under their compiled names). pen holds the current point.
 */
public abstract class PathStep {
    public abstract void apply(Path path, float[] pen);

    /** The nodes as one android Path, from the origin. */
    public static Path toPath(java.util.List nodes) {
        Path path = new Path();
        float[] pen = new float[2];
        for (Object node : nodes) {
            ((PathStep) node).apply(path, pen);
        }
        return path;
    }
}
