/*
 * Captures the arguments of one SliderLayouts.TrackThumb call, with modifier first as TrackThumb
 * takes it. Compose can then run that call again alone, with the composer handed to invoke.
 */
package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): its restart, TrackThumb again with the same arguments. */
public final class TrackThumbRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier2 modifier;
    private final SliderState state;
    private final boolean enabled;
    private final InteractionChannel interactionSource;
    private final Cleanup thumb;
    private final Cleanup track;
    /**
     * These are the flags from the first call, and invoke sets bit 0 so the rerun is forced. No
     * defaults mask is kept, so all six arguments go back exactly as captured.
     */
    private final int changed;

    public TrackThumbRestart(Modifier2 modifier, SliderState state, boolean enabled, InteractionChannel interactionSource, Cleanup thumb,
                             Cleanup track, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SliderLayouts.TrackThumb(modifier, state, enabled, interactionSource, thumb, track, (CompositionComposer) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
