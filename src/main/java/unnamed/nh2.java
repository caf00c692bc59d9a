package unnamed;

/** Stand-in: another name for kotlin's Function2 as the decompiled callers use it. */
public interface nh2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Implementors write either G or invoke; each default hands on to the other. */
    default Object G(Object p1, Object p2) {
        return invoke(p1, p2);
    }


    @Override
    default Object invoke(Object p1, Object p2) {
        return G(p1, p2);
    }
}
