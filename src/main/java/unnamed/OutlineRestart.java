/*
 * Captures every argument of one outlinedBorder call so that the composer can run that call again
 * later. invoke hands the stored values back to the same helper, changing only the changed mask.
 */
package unnamed;

/** Written from its caller (ContentNotificationHelper.outlinedBorder): its restart block, which composes the border again with the same arguments. */
public final class OutlineRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ContentNotificationHelper helper;
    private final boolean enabled;
    private final boolean isError;
    private final InteractionTracker interactionSource;
    private final Modifier2 modifier;
    private final SectionColors colors;
    private final OutlineShape shape;
    private final float focusedWidth;
    private final float unfocusedWidth;
    /**
     * This is the caller's change mask. invoke ORs in the low bit before passing it on, so 4
     * becomes 5, while 5 stays 5.
     */
    private final int changed;
    /**
     * Unlike changed, defaults is passed back unaltered.
     */
    private final int defaults;

    public OutlineRestart(ContentNotificationHelper helper, boolean enabled, boolean isError, InteractionTracker interactionSource, Modifier2 modifier,
                          SectionColors colors, OutlineShape shape, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.helper = helper;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        helper.outlinedBorder(enabled, isError, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth, (UiComposer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
