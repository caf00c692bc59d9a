/*
 * Captures the arguments of one SliderLayouts.TrackContent call so Compose can run that call again
 * on its own. invoke passes on the composer it is handed and returns Unit.
 */
package unnamed;

/** Written from its caller (SliderLayouts.TrackContent): its restart, TrackContent again with the same arguments. */
public final class TrackContentRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final float value;
    private final SuspendStep onValueChange;
    private final Modifier2 modifier;
    private final boolean enabled;
    private final FloatRange valueRange;
    private final Callback onValueChangeFinished;
    private final SliderColorScheme colors;
    private final InteractionChannel interactionSource;
    /**
     * These are the changed flags of the first call. invoke sets bit 0 before ChangedFlags.update,
     * so the rerun treats its arguments as changed instead of skipping them.
     */
    private final int changed;
    /**
     * The defaults mask goes back as stored and does not pass through ChangedFlags.update. The
     * rerun therefore sees the same parameters marked as defaulted as the first call did.
     */
    private final int defaults;

    public TrackContentRestart(float value, SuspendStep onValueChange, Modifier2 modifier, boolean enabled, FloatRange valueRange,
                               Callback onValueChangeFinished, SliderColorScheme colors, InteractionChannel interactionSource, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SliderLayouts.TrackContent(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, colors, interactionSource,
                (CompositionComposer) composer, ChangedFlags.update(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
