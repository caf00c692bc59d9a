package unnamed;

/**
 * A disposable effect by kind: 26 adds a back handler to the dispatcher of a BackDispatcherPair
 * and removes it on dispose.
 */
public final class BackCallbackRegistration implements SuspendStep {
    public final int kind;
    public final Object a;
    public final Object b;

    public BackCallbackRegistration(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 26: {
                j25 dispatcher = ((BackDispatcherPair) a).dispatcher();
                j25.Handler handler = (j25.Handler) b;
                if (dispatcher != null) dispatcher.c.add(handler);
                return (Disposable2) handler::remove;
            }
            default:
                throw new IllegalArgumentException("BackCallbackRegistration kind " + kind);
        }
    }
}
