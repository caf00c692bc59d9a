package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): Material's minimum touch target, dp on each side. */
public final class TouchTargetModifier {
    public final float size;

    public TouchTargetModifier(float size) {
        this.size = size;
    }
}
