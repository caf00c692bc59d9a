package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): the 48 dp minimum touch target. */
public final class TouchTargetDefaults {
    public static final TouchTargetModifier minimumTouchTarget = new TouchTargetModifier(48f);

    private TouchTargetDefaults() {
    }
}
