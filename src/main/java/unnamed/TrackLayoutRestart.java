/*
 * Captures the arguments of one SliderLayouts.TrackLayout call so Compose can run that call again
 * on its own. The arguments are the value, its callbacks, colors, interaction source, thumb and
 * track content, and value range. invoke hands over the composer it receives and returns Unit.
 */
package unnamed;

/** Written from its caller (SliderLayouts.TrackLayout): its restart, TrackLayout again with the same arguments. */
public final class TrackLayoutRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final float value;
    private final SuspendStep onValueChange;
    private final Modifier2 modifier;
    private final boolean enabled;
    private final Callback onValueChangeFinished;
    private final SliderColorScheme colors;
    private final InteractionChannel interactionSource;
    private final Cleanup thumb;
    private final Cleanup track;
    /**
     * valueRange sits after thumb and track, in TrackLayout's parameter order. In TrackContent it
     * follows enabled instead.
     */
    private final FloatRange valueRange;
    /**
     * This is the first flags word. invoke ORs in bit 0, which marks the whole rerun as forced.
     */
    private final int changed;
    /**
     * This is the second flags word. It goes through ChangedFlags.update without bit 0 set, so
     * only the first word carries the force mark.
     */
    private final int changed1;

    public TrackLayoutRestart(float value, SuspendStep onValueChange, Modifier2 modifier, boolean enabled, Callback onValueChangeFinished,
                              SliderColorScheme colors, InteractionChannel interactionSource, Cleanup thumb, Cleanup track,
                              FloatRange valueRange, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SliderLayouts.TrackLayout(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track,
                valueRange, (CompositionComposer) composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
