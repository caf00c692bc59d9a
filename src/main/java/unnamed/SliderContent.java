/*
 * Captures fixed arguments for a linear progress indicator and forwards them, together with the
 * composer, to ProgressIndicators.linear each time the lambda is invoked.
 */
package unnamed;

public final class SliderContent implements Lambda2 {
    public final Lambda0 content;
    public final Modifier2 modifier;
    public final long startOffset;
    public final long endOffset;
    public final int count;
    public final float fraction;
    public final SuspendStep onClick;
    public SliderContent(Lambda0 content, Modifier2 modifier, long startOffset, long endOffset, int count, float fraction, SuspendStep onClick, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.count = count;
        this.fraction = fraction;
        this.onClick = onClick;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked; the change flags passed on come from
        // ChangedFlags.update called with a constant.
        int changeSet = ChangedFlags.update(49);
        ProgressIndicators.linear(this.content, this.modifier, this.startOffset, this.endOffset, this.count, this.fraction, this.onClick, composer, changeSet);
        return UnitObject.INSTANCE;
    }
}
