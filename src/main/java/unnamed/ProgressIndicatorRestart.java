package unnamed;

/** Written from its caller (ReaderUtils2.showProgressIndicator): its restart lambda, composing it again with the same arguments. */
public final class ProgressIndicatorRestart implements nh2 {
    public final SuspendStep2 progress;
    public final long color;
    public final int changed;

    public ProgressIndicatorRestart(SuspendStep2 progress, long color, int changed) {
        this.progress = progress;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object G(Object composer, Object ignored) {
        ReaderUtils2.showProgressIndicator(progress, color, (bj2) composer, ChangedFlags.update(changed | 1));
        return UnitValue.a;
    }
}
