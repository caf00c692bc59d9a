package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Material 3 CheckDrawingCache: the paths a checkbox reuses to draw its check from frame to frame. */
public final class StateMemo {
    public final Path checkPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path pathToDraw = new Path();
}
