/*
 * Holds every argument of one DrawProgressIndicator call, so the composer can run that same call
 * again when it restarts the group. invoke replays the call with the composer it is given.
 */
package unnamed;

/** Written from its caller (ProgressBarDefaults.DrawProgressIndicator): its restart, DrawProgressIndicator again with the same arguments. */
public final class DrawProgressIndicatorRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ProgressBarDefaults defaults;
    private final LazySerializer progress;
    private final boolean stalled;
    private final em4 modifier;
    private final float height;
    private final qq6 shape;
    private final long color;
    private final float strokeWidth;
    private final vu0 content;
    /**
     * These are the caller's own changed flags; invoke ORs in bit 1 and passes the result through
     * ChangedFlags.update before the call is replayed.
     */
    private final int changed;

    public DrawProgressIndicatorRecompose(ProgressBarDefaults defaults, LazySerializer progress, boolean stalled, em4 modifier, float height,
                                          qq6 shape, long color, float strokeWidth, vu0 content, int changed) {
        this.defaults = defaults;
        this.progress = progress;
        this.stalled = stalled;
        this.modifier = modifier;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        defaults.DrawProgressIndicator(progress, stalled, modifier, height, shape, color, strokeWidth, content, (bj2) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
