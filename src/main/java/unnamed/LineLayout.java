package unnamed;

import java.util.List;

/**
 * Placement block of FlowLayoutMeasurePolicy: places each line's placeables left to right with
 * the horizontal spacing, at that line's top. Lines are held newest first and tops in wrap order.
 */
public final class LineLayout implements SuspendStep {
    public final List lines;
    public final ah4 scope;
    public final float horizontalSpacing;
    public final int width;
    public final List lineTops;

    public LineLayout(List lines, ah4 scope, float horizontalSpacing, int width, List lineTops) {
        this.lines = lines;
        this.scope = scope;
        this.horizontalSpacing = horizontalSpacing;
        this.width = width;
        this.lineTops = lineTops;
    }

    @Override
    public Object invoke(Object placer) {
        int spacing = scope.q0(horizontalSpacing);
        int count = lines.size();
        for (int i = 0; i < count; i++) {
            List row = (List) lines.get(count - 1 - i);
            int top = ((Integer) lineTops.get(i)).intValue();
            int x = 0;
            for (Object item : row) {
                RunMetrics placeable = (RunMetrics) item;
                LayoutPlacer.placeRelative((LayoutPlacer) placer, placeable, x, top);
                x += placeable.width + spacing;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
