package unnamed;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function1;
import net.lorlavan.knee.data.api.ArticleDto;

/**
 * Written from its caller (DateListContent): the collection date list's items. A bar with the day (the label
 * dateLabel gives), the previous day, today and next day (each handed the day to go to) and Close (onDismiss gets the
 * day); the error with its retry while the state has one; then the articles collected that day (a tap hands the
 * article to onSelect), or the first commit's line saying there are none.
 */
public final class DateListItems implements Function1<Object, Object> {
    private final DateSource source;
    private final ah2 dateLabel;
    private final ArticleListUiState state;
    private final Function1 onPrevious;
    private final Function1 onNext;
    private final Function1 onToday;
    private final Function1 onSelect;
    private final Function1 onDismiss;
    private final ah2 onRetry;

    public DateListItems(DateSource source, ah2 dateLabel, ArticleListUiState state, Function1 onPrevious, Function1 onNext,
                         Function1 onToday, Function1 onSelect, Function1 onDismiss, ah2 onRetry) {
        this.source = source;
        this.dateLabel = dateLabel;
        this.state = state;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToday = onToday;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    private static Object text(String text, Object composer) {
        ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    private static void button(String label, Runnable onClick, ComposerHandle composer) {
        Buttons.button((ah2) () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, new LabelText(label, 2), composer, 0, 0);
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        LocalDate day = source.day;
        list.item("date-bar", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
            ComposerHandle composer = (ComposerHandle) c;
            NodeLayout.emit(composer, null, zg6.a(tu.d(8.0F), ec0.w, composer, 0), () -> {
                button("\u2039", () -> onPrevious.invoke(day.minusDays(1)), composer);
                text(String.valueOf(dateLabel.a()), composer);
                button("\u203a", () -> onNext.invoke(day.plusDays(1)), composer);
                button(Localizer.localized("\u4eca\u5929", "Today"), () -> onToday.invoke(LocalDate.now()), composer);
                button(Localizer.localized("\u5173\u95ed", "Close"), () -> onDismiss.invoke(day), composer);
            });
            return kotlin.Unit.INSTANCE;
        });
        if (state.error != null) {
            list.item("date-error", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
                LoadingStates.error(LocalizedStrings.localizeMessage(state.error), onRetry, null, (ComposerHandle) c, 0, 4);
                return kotlin.Unit.INSTANCE;
            });
        }
        List<ArticleDto> articles = new java.util.ArrayList<>();
        for (Object item : state.items) {
            ArticleDto article = (ArticleDto) item;
            if (day.toString().equals(article.getCollectionDate())) articles.add(article);
        }
        if (articles.isEmpty() && !state.loading && state.error == null) {
            // The first commit's archive of one date (ComposeLambdaContent kind 0) with nothing loading and no error: its
            // empty text, in a column as its scope.
            list.item("date-empty", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
                ComposerHandle composer = (ComposerHandle) c;
                ks0 column = js0.a(null, null, composer, 0);
                NodeLayout.emit(composer, null, column, () -> new ComposeLambdaContent(0, new ArchiveState(false, null), onRetry).invoke(column, c, 0));
                return kotlin.Unit.INSTANCE;
            });
        }
        list.items(articles.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, f) -> {
            ArticleDto article = articles.get(((Number) index).intValue());
            ErrorDialogs.articleRow(article, false, (ah2) () -> onSelect.invoke(article), (ah2) () -> kotlin.Unit.INSTANCE, false, false, false,
                    null, null, null, null, (ComposerHandle) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
