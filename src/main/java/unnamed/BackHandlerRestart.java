package unnamed;

/** Written from its caller (ReaderUtils2.showBackHandler): its restart lambda, composing it again with the same arguments. */
public final class BackHandlerRestart implements nh2 {
    public final boolean enabled;
    public final nh2 onBack;
    public final int changed;

    public BackHandlerRestart(boolean enabled, nh2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object G(Object composer, Object ignored) {
        ReaderUtils2.showBackHandler(enabled, onBack, (bj2) composer, ChangedFlags.update(changed | 1));
        return UnitValue.a;
    }
}
