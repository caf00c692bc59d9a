package unnamed;

/** Written from its caller (HomeScreenBuilder, kind 3): the heading above the home's published articles, in the locale's language. */
public final class AppOverlayUiState implements Lambda3 {
    public final LocaleSettings locale;
    public final int kind;

    public AppOverlayUiState(LocaleSettings locale, int kind) {
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ep7 typography = (ep7) composer.consume(gp7.a);
        ComposeText.text(locale.isEnglish() ? "Published articles" : "已发布文章", c48.U(bm4.b, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                typography.h, composer, 0, 0, 131070);
        return UnitObject.INSTANCE;
    }
}
