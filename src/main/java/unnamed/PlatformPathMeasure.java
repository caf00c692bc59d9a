package unnamed;

import android.graphics.PathMeasure;

/** Written from its caller (TrimPathContent): Compose's AndroidPathMeasure; getSegment adds the part between two distances to a path. */
public final class PlatformPathMeasure {
    public final PathMeasure measure = new PathMeasure();

    public boolean getSegment(float startDistance, float stopDistance, PlatformPath destination) {
        return measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
