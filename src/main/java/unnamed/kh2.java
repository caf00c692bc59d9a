package unnamed;

/** Stand-in: another name for kotlin's Function1 as the decompiled callers use it; it is a SuspendStep too. */
public interface kh2 extends SuspendStep {
    Object x(Object p1);

    @Override
    default Object invoke(Object p1) {
        return x(p1);
    }
}
