/*
 * Composes the first-visit topic picker as one emitted node whose content lambda adds three things
 * in order: a heading, the chip group and a done row. The heading and the button take their
 * language from one locale.isEnglish() check, so they always switch between English and Chinese
 * together. state and onToggle go to the chip content unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (HomeScreenBuilder's "first-visit-topics" item, shown before any topic is
 * chosen): a heading, the topic chips (ComposeContentLambda2 kind 5, each toggled through onToggle)
 * and a row that runs onDone.
 */
public final class FirstVisitTopics implements Lambda3 {
    public final LocaleSettings locale;
    public final Supplier onDone;
    public final ArticleListUiState state;
    public final Function1 onToggle;
    public final int variant;

    public FirstVisitTopics(LocaleSettings locale, Supplier onDone, ArticleListUiState state, Function1 onToggle, int variant) {
        this.locale = locale;
        this.onDone = onDone;
        this.state = state;
        this.onToggle = onToggle;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Checked once before anything is emitted, so every text in this pass uses the same
        // language.
        boolean english = locale.isEnglish();
        NodeLayout.emit(composer, c48.U(bm4.b, 16.0F), js0.a(new ru(8.0f, true, new de(23)), null, composer, 0), () -> {
            ComposeText.text(english ? "Choose the topics you follow" : "选择你关注的专题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).h, composer, 0, 0, 131070);
            hz0.b(null, new ru(8.0f, true, new de(23)), null, null, 0, 0,
                    new ComposableLambdaImpl(-1540030116, new ComposeContentLambda2(state, onToggle, locale, 5), true), composer, 1572912, 61);
            // onDone::invoke is evaluated when the row is built, so a null onDone throws here and
            // not on a later click.
            ItemText.show(english ? "Done" : "完成", null, onDone::invoke, composer);
        });
        return UnitObject.INSTANCE;
    }
}
