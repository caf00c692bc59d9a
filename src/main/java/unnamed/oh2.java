package unnamed;

/** Stand-in: another name for kotlin's Function3 as the decompiled callers use it. */
public interface oh2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object v(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return v(p1, p2, p3);
    }
}
