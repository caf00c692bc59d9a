/*
 * Runs as a disposable effect that sets whether a BackCallbackHandler takes backs, through
 * setBackEnabled, which also calls the handler's refresh.
 */
package unnamed;

/** A disposable effect by kind: 1 sets whether a BackCallbackHandler takes backs. */
public final class BackEnabledUpdater implements SuspendStep {
    public final int kind;
    public final Object target;
    public final boolean value;

    public BackEnabledUpdater(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 1:
                ((BackCallbackHandler) target).setBackEnabled(value);
                // The returned disposable does nothing, so disposing leaves the handler's last
                // enabled value in place.
                return (Disposable2) () -> { };
            default:
                throw new IllegalArgumentException("BackEnabledUpdater kind " + kind);
        }
    }
}
