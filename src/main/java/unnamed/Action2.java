package unnamed;

/** Stand-in: another name for kotlin's Function2 as the decompiled callers use it. */
public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    /** Runs it as a composable lambda: (composer, changed). */
    default Object render(int changed, UiComposer composer) {
        return invoke(composer, changed);
    }
}
