package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it. */
public interface ah2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
