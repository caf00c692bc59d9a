package unnamed;

/**
 * Written from its caller (ReaderUtils2.showExpandableSection, Material 3's PullToRefreshBox; kind 2): the box's default
 * indicator (PullToRefreshDefaults.Indicator): while refreshing, or while pulled (the state's distance fraction above
 * 0), a spinner at the top centre of the box.
 */
public final class ExpandIconContent implements oh2 {
    private static final s60 TOP_CENTER = new Equality(0f, -1f);

    public final int kind;
    private final LazySerializer state;
    private final boolean refreshing;

    public ExpandIconContent(int kind, LazySerializer state, boolean refreshing) {
        this.kind = kind;
        this.state = state;
        this.refreshing = refreshing;
    }

    @Override
    public Object v(Object scope, Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        Object value = state.a.getValue();
        float fraction = value instanceof Number ? ((Number) value).floatValue() : 0f;
        if (refreshing || fraction > 0f) {
            em4 placed = ((aa0) scope).a(c48.U(bm4.b, 16f), TOP_CENTER);
            ProgressIndicators.circular(placed, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
