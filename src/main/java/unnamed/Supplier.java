package unnamed;

/**
 * Stand-in: another name for kotlin's Function0 as the decompiled callers use it (a NoArgAction too). Implementors
 * write either invoke or get; each default hands on to the other.
 */
public interface Supplier extends NoArgAction {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
