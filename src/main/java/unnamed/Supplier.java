package unnamed;

/**
 * Stand-in: another name for kotlin's Function0 as the decompiled callers use it. Implementors
 * write either invoke or get; each default hands on to the other.
 */
public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
