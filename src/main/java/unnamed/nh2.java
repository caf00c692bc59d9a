package unnamed;

/** Stand-in: another name for kotlin's Function2 as the decompiled callers use it. */
public interface nh2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object G(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return G(p1, p2);
    }
}
