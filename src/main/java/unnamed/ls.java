package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 1: the local reader's content): provides the
 * app's language to content as the language local, following the locale manager's current
 * language, so the reader's texts change with it.
 */
public final class ls {
    private ls() {
    }

    public static void show(LocaleManager2 manager, Object content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1559870301);
        Object locale = DefaultValueFactory.observeAsState(manager.localeState, composer).getValue();
        CompositionProviders.provide(LocaleLocals.LocalLocaleSettings.provides(locale), content, composer, 56);
        composer.endGroup(false);
    }
}
