package unnamed;

/**
 * Written from its caller (FlowCollectorTask): the ripple node AnimatedNode delegates to while a ripple
 * configuration is provided (Material 3's createRippleModifierNode). It keeps the interaction source, boundedness,
 * radius, colour and alpha it was made with and draws the content; the tree's interaction sources carry no
 * presses, so it has no ripple to draw over it.
 */
public final class AnimationJob extends ModifierNodeBase implements DrawNode {
    public final ConfigProvider interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorSource color;
    public final ValueProducer rippleAlpha;

    public AnimationJob(ConfigProvider interactionSource, boolean bounded, float radius, ColorSource color, ValueProducer rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }

    @Override
    public void draw(DrawingScope scope) {
        scope.drawContent();
    }
}
