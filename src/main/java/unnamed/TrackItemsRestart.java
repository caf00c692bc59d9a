/*
 * Captures the arguments of one SliderLayouts.TrackItems call, including the thumb and track
 * content. Compose can then run that call again alone, with the composer it passes to invoke.
 */
package unnamed;

/** Written from its caller (SliderLayouts.TrackItems): its restart, TrackItems again with the same arguments. */
public final class TrackItemsRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final SliderState state;
    private final Modifier2 modifier;
    private final boolean enabled;
    private final SliderColorScheme colors;
    private final InteractionChannel interactionSource;
    private final Cleanup thumb;
    private final Cleanup track;
    /**
     * These are the flags from the first call. Only bit 0 is added before ChangedFlags.update,
     * which marks the rerun as forced.
     */
    private final int changed;

    public TrackItemsRestart(SliderState state, Modifier2 modifier, boolean enabled, SliderColorScheme colors, InteractionChannel interactionSource,
                             Cleanup thumb, Cleanup track, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // This restart keeps no defaults mask, so all seven arguments go back exactly as captured.
        SliderLayouts.TrackItems(state, modifier, enabled, colors, interactionSource, thumb, track, (CompositionComposer) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
