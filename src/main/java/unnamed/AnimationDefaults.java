package unnamed;

/** Written from its caller (FlowCollectorTask): Material 3's RippleDefaults.RippleAlpha. */
public final class AnimationDefaults {
    public static final AnimationPreset preset = new AnimationPreset(0.16f, 0.1f, 0.08f, 0.1f);

    private AnimationDefaults() {
    }
}
