package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it. */
public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }
}
