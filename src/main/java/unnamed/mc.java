package unnamed;

/**
 * Written from its caller (SectionContentLambda kind 0, the language rows): chooses the app language: the locale
 * manager applies it with the locale it resolves to against the system's languages. kind only tells call sites apart.
 */
public final class mc implements ah2 {
    public final int kind;
    public final AppLocales language;

    public mc(int kind, AppLocales language) {
        this.kind = kind;
        this.language = language;
    }

    @Override
    public Object a() {
        LocaleManager2 manager = LocaleManager2.Companion.getService();
        LocaleSettings settings = language.resolve(LocaleSupport.systemPreferredLanguageTags(LocaleManager2.appContext));
        LocaleSupport.applyLocaleState(LocaleManager2.Companion, manager, language, settings);
        return kotlin.Unit.INSTANCE;
    }
}
