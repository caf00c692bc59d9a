/*
 * Passes its five stored values and fixed change flags to ProgressIndicatorKt.LinearProgressIndicator, and ignores the incoming flags.
 */
package unnamed;

public final class ct5 implements nh2 {
    public final em4 l;
    public final long m;
    public final long n;
    public final int o;
    public final float p;

    /**
     * The trailing int is accepted but not stored.
     */
    public ct5(em4 l, long m, long n, int o, float p, int i) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public final Object G(Object composerObj, Object changedObj) {
        bj2 composer = (bj2) composerObj;
        ((Integer) changedObj).getClass();
        // The flags given to ProgressIndicatorKt.LinearProgressIndicator always come from ChangedFlags.update(7), whatever the caller passed.
        int changed = ChangedFlags.update(7);
        ProgressIndicators.linear(this.l, this.m, this.n, this.o, this.p, composer, changed);
        return UnitValue.a;
    }
}
