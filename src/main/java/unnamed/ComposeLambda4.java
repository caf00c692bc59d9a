/*
 * Function object that stores the arguments for a progress indicator and, when called with a
 * composer and an Integer, replays them into ProgressBarDefaults.ProgressIndicator and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final ProgressBarDefaults reader;
    public final LazySerializer host;
    public final boolean enabled;
    public final em4 colors;
    public final long offset;
    public final long duration;
    public final float fraction;

    public ComposeLambda4(ProgressBarDefaults reader, LazySerializer host, boolean enabled, em4 colors, long offset, long duration, float fraction, int index) {
        this.reader = reader;
        this.host = host;
        this.enabled = enabled;
        this.colors = colors;
        this.offset = offset;
        this.duration = duration;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed on come from
        // ChangedFlags.update applied to a fixed constant.
        this.reader.ProgressIndicator(this.host, this.enabled, this.colors, this.offset, this.duration, this.fraction, composer, ChangedFlags.update(1572865));
        return UnitValue.INSTANCE;
    }
}
