/*
 * Forwards Compose effect calls, under several names, to ComposeEffects or to the composer.
 * Several methods are exact aliases: runEffect, launchedEffect and launchEffect all call g, and
 * the three scope methods all call p. A change to one target therefore reaches every alias.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: Compose's EffectsKt under the other names its callers use; see ComposeEffects. */
public final class Effects {
    private Effects() {
    }

    /** SideEffect. */
    public static void DisposableEffect(Object effect, ComposerHandle composer) {
        // This goes straight to the composer rather than through ComposeEffects, and takes no key.
        composer.recordSideEffect(effect);
    }

    /** DisposableEffect(key). */
    public static void bindEffect(Object key, Object effect, ComposerHandle composer) {
        ComposeEffects.c(key, effect, composer);
    }

    /** LaunchedEffect(key). */
    public static void runEffect(Object block, ComposerHandle composer, Object key) {
        ComposeEffects.g(block, composer, key);
    }

    /**
     * Same forward as runEffect, with the block first and the key last.
     */
    public static void launchedEffect(Object block, ComposerHandle composer, Object key) {
        ComposeEffects.g(block, composer, key);
    }

    public static void launchEffect(Object block, ComposerHandle composer, Object key) {
        ComposeEffects.g(block, composer, key);
    }

    /**
     * In the two-key form both keys come before the block, unlike the one-key forms.
     */
    public static void launchEffect2(Object key1, Object key2, Object block, ComposerHandle composer) {
        ComposeEffects.h(key1, key2, block, composer);
    }

    /** rememberCoroutineScope. */
    public static CoroutineScope rememberCoroutineScope(ComposerHandle composer) {
        return ComposeEffects.p(composer);
    }

    /**
     * Alias of rememberCoroutineScope; it returns whatever ComposeEffects.p gives for this
     * composer.
     */
    public static CoroutineScope rememberScope(ComposerHandle composer) {
        return ComposeEffects.p(composer);
    }

    public static CoroutineScope createScope(ComposerHandle composer) {
        return ComposeEffects.p(composer);
    }
}
