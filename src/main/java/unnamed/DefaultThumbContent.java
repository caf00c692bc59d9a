/*
 * Draws the slider thumb as one leaf node. invoke picks the colour from enabled, sizes a
 * background to the handle tokens and emits it into the composer it receives; the state argument
 * is not read.
 */
package unnamed;

/** Written from its caller (SliderLayouts.TrackContent): Material 3's default thumb, a handle 4 x 44 dp in the thumb colour (38% when disabled). */
public final class DefaultThumbContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final InteractionChannel interactionSource;
    public final SliderColorScheme colors;
    public final boolean enabled;

    public DefaultThumbContent(InteractionChannel interactionSource, SliderColorScheme colors, boolean enabled) {
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object state, Object composer, Object changed) {
        // When disabled, the thumb keeps the thumb colour and only its alpha changes, to 0.38.
        long color = enabled ? colors.thumbColor : HashUtil.copyWithAlpha(0.38f, colors.thumbColor);
        Modifier2 handle = BackgroundModifiers.background(eu6.size(Modifier2.EMPTY, SliderSizeTokens.handleWidth, SliderSizeTokens.handleHeight),
                color, rg6.a());
        NodeLayout.emit((ComposerHandle) composer, handle, NodeLayout.LEAF, null);
        return kotlin.Unit.INSTANCE;
    }
}
