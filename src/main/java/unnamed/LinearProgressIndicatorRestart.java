/*
 * Passes its five stored values and fixed change flags to ProgressIndicatorKt.LinearProgressIndicator, and ignores the incoming flags.
 */
package unnamed;

public final class LinearProgressIndicatorRestart implements nh2 {
    public final em4 modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;

    /**
     * The trailing int is accepted but not stored.
     */
    public LinearProgressIndicatorRestart(em4 modifier, long color, long trackColor, int strokeCap, float gapSize, int i) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
    }

    @Override
    public final Object G(Object composerObj, Object changedObj) {
        bj2 composer = (bj2) composerObj;
        ((Integer) changedObj).getClass();
        // The flags given to ProgressIndicatorKt.LinearProgressIndicator always come from ChangedFlags.update(7), whatever the caller passed.
        int changed = ChangedFlags.update(7);
        ProgressIndicators.linear(this.modifier, this.color, this.trackColor, this.strokeCap, this.gapSize, composer, changed);
        return UnitValue.a;
    }
}
