package unnamed;

/**
 * Stand-in for Compose's EffectsKt under the name PdfReaderActivity calls: the effect (a kotlin
 * Function0) runs after the composition pass that called it has been applied, as SideEffect does.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void disposableEffect(Object effect, ComposerHandle composer) {
        composer.recordSideEffect(effect);
    }
}
