package unnamed;

/**
 * Written from its callers (ContentRenderer; ComposeUiHelpers, SearchUiKt and AppHelpers read the same local as
 * ScaffoldKeys.a, LocalLanguage.localLanguage and Scaffold.localLanguageSettings): the composition local of the
 * app's language. Nothing in the tree provides it, so it reads the applied language setting (LocaleSettings.current()).
 */
public final class LocaleLocals {
    public static final g42 LocalLocaleSettings = new g42((kotlin.jvm.functions.Function0<Object>) LocaleSettings::current);

    private LocaleLocals() {
    }
}
