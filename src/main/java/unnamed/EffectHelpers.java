package unnamed;

/** Stand-in: Compose's DisposableEffect(vararg keys) (runEffects) and LaunchedEffect(key1, key2) (runOnce) under these callers' names; see ComposeEffects. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void runEffects(Object[] keys, Object effect, ComposerHandle composer) {
        ComposeEffects.disposable(keys, effect, composer);
    }

    public static void runOnce(Object key1, Object key2, Object block, ComposerHandle composer) {
        ComposeEffects.h(key1, key2, block, composer);
    }
}
