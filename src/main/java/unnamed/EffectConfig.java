package unnamed;

/**
 * Written from its caller (FlowCollectorTask): Material 3's RippleConfiguration, provided through
 * AnimationConstants.configKey; the ripple colour (unspecified: the node's own) and its alphas. None provided
 * turns the ripple off.
 */
public final class EffectConfig {
    public final long color;
    public final AnimationPreset alpha;

    public EffectConfig(long color, AnimationPreset alpha) {
        this.color = color;
        this.alpha = alpha;
    }
}
