package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 cases 9, 16, 20, 22; the DisposableEffect results): disposing removes
 * the listener from where it was added: kinds 2 and 8 an emitter, 7 a lifecycle owner, 10 a listener owner.
 */
public final class CancellableTask implements Disposable2 {
    public final int kind;
    public final Object source;
    public final Object listener;

    public CancellableTask(int kind, Object source, Object listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        if (kind == 2 || kind == 8) {
            if (source != null) ((ArrayEmitter) source).unsubscribe((kotlin.jvm.functions.Function1) listener);
        } else if (kind == 10) {
            ((ListenerOwner) source).listeners.removeObserver((ou3) listener);
        } else {
            ((SessionOwner) source).getListeners().removeObserver((ou3) listener);
        }
    }

    /** dispose under the name a task's owner cancels it by (TaskDispatcher kind 24); the cause is not used. */
    public void cancel(java.util.concurrent.CancellationException cause) {
        dispose();
    }
}
