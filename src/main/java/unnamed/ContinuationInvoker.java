/*
 * Holds the arguments for one PdfPageComponents.PdfPageSurface call so that G can run it later,
 * supplying the composer and a recomputed change mask and returning UnitObject.INSTANCE.
 */
package unnamed;

public final class ContinuationInvoker implements nh2 {
    public final boolean hasFlag;
    public final ah2 next;
    public final Modifier2 options;
    public final boolean verbose;
    public final long startTime;
    public final long endTime;
    public final Cleanup source;
    public final int mode;

    public ContinuationInvoker(boolean hasFlag,
            ah2 next,
            Modifier2 options,
            boolean verbose,
            long startTime,
            long endTime,
            Cleanup source,
            int mode) {
        this.hasFlag = hasFlag;
        this.next = next;
        this.options = options;
        this.verbose = verbose;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object G(Object first, Object second) {
        // The first argument must be a bj2 and the second an Integer; the Integer's value is never
        // used, and getClass only makes a null second argument throw.
        bj2 composer = (bj2) first;
        ((Integer) second).getClass();

        int junkQueue = this.mode;
        // Bit 0 is forced on before ChangedFlags.update, so mode 4 is passed as 5 and mode 5 stays
        // 5.
        int changed = ChangedFlags.update(junkQueue | 1);

        Modifier2 options = this.options;
        ah2 next = this.next;

        PdfPageComponents.PdfPageSurface(this.hasFlag, next, options, this.verbose, this.startTime, this.endTime, this.source, composer, changed);
        return UnitObject.INSTANCE;
    }
}
