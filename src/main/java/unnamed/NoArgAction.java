package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it; it serves as a ValueSource too. */
public interface NoArgAction extends ValueSource {
    @Override
    Object invoke();

    @Override
    default Object get() {
        return invoke();
    }
}
