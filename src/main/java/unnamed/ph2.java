package unnamed;

/** Stand-in: another name for kotlin's Function4 as the decompiled callers use it. */
public interface ph2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object B(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return B(p1, p2, p3, p4);
    }
}
