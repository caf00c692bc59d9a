package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in: Compose's EffectsKt (and CompositionLocalProvider, a) under its obfuscated name with
 * the same letters as ComposeEffects: g/h/j LaunchedEffect, p rememberCoroutineScope.
 */
public final class i23 {
    private i23() {
    }

    public static void a(ProvidedEntry value, Object content, ComposerHandle composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    public static void g(Object block, ComposerHandle composer, Object key) {
        ComposeEffects.g(block, composer, key);
    }

    public static void h(Object key1, Object key2, Object block, ComposerHandle composer) {
        ComposeEffects.h(key1, key2, block, composer);
    }

    public static void j(Object[] keys, Object block, ComposerHandle composer) {
        ComposeEffects.j(keys, block, composer);
    }

    public static CoroutineScope p(ComposerHandle composer) {
        return ComposeEffects.p(composer);
    }

    /** Material icon: the Back arrow. */
    public static VectorIcon u() {
        return PlaceholderIcons.get("AutoMirrored.Filled.ArrowBack");
    }

    /** Material icon: the Close cross. */
    public static VectorIcon w() {
        return PlaceholderIcons.get("Filled.Close");
    }
}
