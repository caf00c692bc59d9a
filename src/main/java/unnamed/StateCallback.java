package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 cases 16, 20, 22): kind 1 marks its state true when the lifecycle
 * reaches the awaited event; kind 2 keeps an emitter's latest value in its state; kind 3 keeps the latest lifecycle
 * event in its state and hands it on.
 */
public final class StateCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit>, ou3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        ((MutableState2) second).setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        if (kind == 1) {
            if (event == first) ((MutableState2) second).setValue(Boolean.TRUE);
        } else {
            ((MutableState2) first).setValue(event);
            ((SuspendStep) second).invoke(event);
        }
    }
}
