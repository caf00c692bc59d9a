package unnamed;

import java.util.List;

/** Compose MeasurePolicy: measures a node's children and reports its size and placement. */
public interface NodeMeasurePolicy {
    LayoutResult measure(MeasureScope scope, List measurables, long constraints);

    /** Intrinsics measure each child at its own intrinsic and take the largest. */
    default int minIntrinsicWidth(Object scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).minIntrinsicWidth(height));
        return max;
    }

    default int maxIntrinsicWidth(Object scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).maxIntrinsicWidth(height));
        return max;
    }

    default int minIntrinsicHeight(Object scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).minIntrinsicHeight(width));
        return max;
    }

    default int maxIntrinsicHeight(Object scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) max = Math.max(max, ((Measurable) m).maxIntrinsicHeight(width));
        return max;
    }
}
