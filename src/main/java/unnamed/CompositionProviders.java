package unnamed;

/** Stand-in: LocalProviders (CompositionLocalProvider) under the name AppUtils calls. */
public final class CompositionProviders {
    private CompositionProviders() {
    }

    public static void provide(ProvidedEntry value, Object content, ComposerHandle composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }
}
