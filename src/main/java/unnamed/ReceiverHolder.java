package unnamed;

/** Written from its caller (ActionRunnable's default kind): the receiver a reflective call is made on (a ReflectiveInvoker). */
public final class ReceiverHolder {
    public final Object receiver;

    public ReceiverHolder(Object receiver) {
        this.receiver = receiver;
    }
}
