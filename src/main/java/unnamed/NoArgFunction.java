package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it; an Action too (ChapterScaffold hands one to ChapterTopBar). */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object>, Action {
    /** Some implementers write the body as get() (a supplier), others as invoke(); each form calls the other. */
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
