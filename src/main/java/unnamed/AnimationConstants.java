package unnamed;

/** Written from its caller (FlowCollectorTask): Material 3's LocalRippleConfiguration, by default the theme's ripple. */
public final class AnimationConstants {
    public static final g42 configKey = new g42(new EffectConfig(ColorValue.UNSPECIFIED, null));

    private AnimationConstants() {
    }
}
