/*
 * Composes a content lambda with one or more provided values in scope, wrapping the call between
 * startProviders and endProviders on the same composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's CompositionLocalProvider(value, content): content composed with value provided. */
public final class LocalProviders {
    private LocalProviders() {
    }

    /**
     * (changed >> 3) & 14 moves the caller's bits down and keeps bits 1 to 3; for example, changed
     * 112 gives 14.
     */
    public static void provide(ProvidedEntry value, Object content, ComposerHandle composer, int changed) {
        // The single value goes into a one-element array so that it uses the same startProviders
        // call as provideAll.
        composer.startProviders(new ProvidedEntry[] {value});
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** CompositionLocalProvider(vararg values, content). */
    public static void provideAll(ProvidedEntry[] values, Object content, ComposerHandle composer, int changed) {
        composer.startProviders(values);
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        // This closes the scope that startProviders opened, so the two calls must pair up.
        composer.endProviders();
    }
}
