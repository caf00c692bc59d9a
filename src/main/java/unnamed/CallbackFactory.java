package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 cases 9 and 15): kind 0 takes an emitter's values: the value goes to
 * the first state, the second state is marked true and the holder records a change; kind 1 is a lifecycle observer
 * that keeps the last event in the holder and hands on what the lookup finds for it.
 */
public final class CallbackFactory implements kotlin.jvm.functions.Function1<Object, kotlin.Unit>, ou3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        ((MutableState2) second).setValue(value);
        ((MutableState2) third).setValue(Boolean.TRUE);
        ((ResultHolder) first).changed = true;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        ((CursorHolder) second).value = event;
        Object found = ((NodeLookup) first).find(event);
        if (found != null) ((SuspendStep) third).invoke(found);
    }
}
