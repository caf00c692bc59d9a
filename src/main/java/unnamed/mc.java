package unnamed;

/**
 * Written from its caller (SectionContentLambda kind 0, the language rows): chooses the app language, saved and
 * applied as Settings' Language row does it (AppContainer2.applyLanguage). kind only tells call sites apart.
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
        ApiClientHolder.get().applyLanguage(language.tag);
        return kotlin.Unit.INSTANCE;
    }
}
