package unnamed;

/** Compose DisposableEffect with three keys (the changed bits are not needed to compare keys here). */
public final class SessionEffects {
    private SessionEffects() {
    }

    public static void c(Object key1, Object key2, Object key3, SuspendStep effect, ComposerHandle composer, int changed) {
        ComposeEffects.disposable(new Object[] {key1, key2, key3}, effect, composer);
    }
}
