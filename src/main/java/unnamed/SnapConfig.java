package unnamed;

/** Written from its caller (ComposeLambdaContent.sliderFlingOffset; Compose's SnapPosition): where in the viewport a page snaps to, as a fraction of the free space (0 the start). */
public final class SnapConfig {
    public final float fraction;

    public SnapConfig(float fraction) {
        this.fraction = fraction;
    }
}
