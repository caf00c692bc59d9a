package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it. */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
    /** Implementors write either run or invoke; each default hands on to the other. */
    default void run() {
        invoke();
    }

    @Override
    default Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
