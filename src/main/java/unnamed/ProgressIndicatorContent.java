package unnamed;

/**
 * Written from its caller (ProgressBarDefaults.ProgressIndicator): Material 3's PullToRefreshDefaults.Indicator
 * content; a spinning indicator while refreshing, else the arrow indicator following the pull's distance fraction.
 */
public final class ProgressIndicatorContent implements oh2 {
    public final boolean refreshing;
    public final long color;
    public final LazySerializer state;

    public ProgressIndicatorContent(boolean refreshing, long color, LazySerializer state) {
        this.refreshing = refreshing;
        this.color = color;
        this.state = state;
    }

    @Override
    public Object v(Object boxScope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        if (refreshing) {
            ProgressIndicators.circular(null, color, 2.5f, ColorValue.UNSPECIFIED, 0, 0f, composer, 0, 1 | 8 | 16 | 32);
        } else {
            ReaderUtils2.showProgressIndicator(() -> {
                Object value = state.a.getValue();
                return value instanceof Number ? ((Number) value).floatValue() : 0f;
            }, color, (bj2) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
