package unnamed;

/**
 * Written from its caller (ProgressBarDefaults.DrawProgressIndicator): Material 3's IndicatorBox layout; the
 * indicator is placed the pull's distance fraction of the threshold down, less its own height, so it starts
 * hidden above the box and reaches the threshold at a fraction of 1.
 */
public final class ProgressIndicatorMeasure implements oh2 {
    public final LazySerializer state;
    public final boolean refreshing;
    public final float threshold;
    public final float elevation;
    public final qq6 shape;

    public ProgressIndicatorMeasure(LazySerializer state, boolean refreshing, float threshold, float elevation, qq6 shape) {
        this.state = state;
        this.refreshing = refreshing;
        this.threshold = threshold;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public Object v(Object scopeArg, Object measurable, Object constraints) {
        ah4 scope = (ah4) scopeArg;
        RunMetrics placeable = ((tg4) measurable).measure(((v01) constraints).a);
        Object value = state.a.getValue();
        float fraction = value instanceof Number ? ((Number) value).floatValue() : 0f;
        int y = Math.round(fraction * scope.roundToPx(threshold) - placeable.height);
        return scope.layout(placeable.width, placeable.height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, y);
            return kotlin.Unit.INSTANCE;
        });
    }
}
