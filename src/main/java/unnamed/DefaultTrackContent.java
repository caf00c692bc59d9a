/*
 * Draws the slider track as one leaf node. Its draw block splits the width at the state's fraction
 * and paints each side in one of the two track colours, dimmed when disabled.
 */
package unnamed;

/**
 * Written from its caller (SliderLayouts.TrackContent): Material 3's default track, the full width 16 dp high; the
 * part up to the value in the active colour, the rest in the inactive one.
 */
public final class DefaultTrackContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SliderColorScheme colors;
    public final boolean enabled;

    public DefaultTrackContent(SliderColorScheme colors, boolean enabled) {
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object stateArg, Object composer, Object changed) {
        SliderState state = (SliderState) stateArg;
        float alpha = enabled ? 1f : 0.38f;
        Modifier2 track = LayoutBridge.drawWithContent(eu6.e(eu6.a, SliderSizeTokens.trackHeight), (kotlin.jvm.functions.Function1) scopeArg -> {
            DrawingScope scope = (DrawingScope) scopeArg;
            android.graphics.Paint paint = new android.graphics.Paint();
            // The fraction is clamped to 0..1 before scaling: with a width of 200, a fraction of
            // 0.25 gives 50, and 1.3 gives 200.
            float split = scope.width * Math.max(0f, Math.min(1f, state.fraction()));
            // Right to left, the split is mirrored and the colours swapped, so the active part
            // runs from the right edge: 50 becomes 150, leaving 0..150 inactive and 150..200
            // active.
            if (state.isRtl) {
                split = scope.width - split;
            }
            android.graphics.Canvas canvas = scope.canvas.getNativeCanvas();
            paint.setColor(ColorValue.toArgb(HashUtil.copyWithAlpha(alpha, state.isRtl ? colors.inactiveTrackColor : colors.activeTrackColor)));
            canvas.drawRect(0f, 0f, split, scope.height, paint);
            paint.setColor(ColorValue.toArgb(HashUtil.copyWithAlpha(alpha, state.isRtl ? colors.activeTrackColor : colors.inactiveTrackColor)));
            canvas.drawRect(split, 0f, scope.width, scope.height, paint);
            return kotlin.Unit.INSTANCE;
        });
        NodeLayout.emit((ComposerHandle) composer, track, NodeLayout.LEAF, null);
        return kotlin.Unit.INSTANCE;
    }
}
