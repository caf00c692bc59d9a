package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: Compose's EffectsKt under the name these callers use (g/h LaunchedEffect, p rememberCoroutineScope); see ComposeEffects. */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static void g(Object block, ComposerHandle composer, Object key) {
        ComposeEffects.g(block, composer, key);
    }

    public static void h(Object key1, Object key2, Object block, ComposerHandle composer) {
        ComposeEffects.h(key1, key2, block, composer);
    }

    public static CoroutineScope p(ComposerHandle composer) {
        return ComposeEffects.p(composer);
    }
}
