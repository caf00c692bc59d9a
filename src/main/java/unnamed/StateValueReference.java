package unnamed;

/** Written from its caller (ContentNotificationHelper): a bound reference to a state's value (kotlin's state::value), read each time it is invoked. */
public final class StateValueReference implements kotlin.jvm.functions.Function0<Object> {
    public final Object receiver;

    public StateValueReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        return ((x07) receiver).getValue();
    }
}
