package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.data.api.ArticleDto;

/**
 * Written from its caller (HomeScreenBuilder's "returning-updates" item, shown when the followed
 * topics have news since the last visit): a heading, the updated topics as chips with their counts
 * (ComposeLambda kind 7, each handed to onTopic), the new articles' titles, each opening its article through open
 * (the list's open action: id, null), and a row that runs onShowAll.
 */
public final class ReturningUpdates implements Lambda3 {
    public final List articles;
    public final List topics;
    public final LocaleSettings locale;
    public final ArticleListUiState state;
    public final Supplier onShowAll;
    public final Function1 onTopic;
    public final Function2 open;
    public final int variant;

    public ReturningUpdates(List articles, List topics, LocaleSettings locale, ArticleListUiState state, Supplier onShowAll,
                            Function1 onTopic, Function2 open, int variant) {
        this.articles = articles;
        this.topics = topics;
        this.locale = locale;
        this.state = state;
        this.onShowAll = onShowAll;
        this.onTopic = onTopic;
        this.open = open;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        boolean english = locale.isEnglish();
        SuspendStep topicStep = onTopic::invoke;
        NodeLayout.emit(composer, c48.U(bm4.b, 16.0F), js0.a(new ru(8.0f, true, new de(23)), null, composer, 0), () -> {
            ComposeText.text(english ? "New since your last visit" : "上次访问以来的更新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).h, composer, 0, 0, 131070);
            hz0.b(null, new ru(8.0f, true, new de(23)), null, null, 0, 0,
                    new ComposableLambdaImpl(-961292296, new ComposeLambda(topics, state, topicStep, locale, 7), true), composer, 1572912, 61);
            for (Object item : articles) {
                ArticleDto article = (ArticleDto) item;
                ComposeText.text(article.title, NodeLayout.modifier(null).then(new ClickNode.Element(() -> open == null ? null : open.invoke(article.id, null))), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262140);
            }
            ItemText.show(english ? "Show all" : "查看全部", null, onShowAll::invoke, composer);
        });
        return UnitObject.INSTANCE;
    }
}
