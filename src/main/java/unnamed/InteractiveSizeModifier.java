package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): minimumInteractiveComponentSize(), at least 48 dp each way. */
public final class InteractiveSizeModifier {
    public static final Modifier2 INSTANCE = SizeModifiers.requiredSizeIn(null, TouchTargetDefaults.minimumTouchTarget.size,
            TouchTargetDefaults.minimumTouchTarget.size, 0f, 0f, 12);

    private InteractiveSizeModifier() {
    }
}
