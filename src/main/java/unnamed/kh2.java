package unnamed;

/** Stand-in: another name for kotlin's Function1 as the decompiled callers use it. */
public interface kh2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object x(Object p1);

    @Override
    default Object invoke(Object p1) {
        return x(p1);
    }
}
