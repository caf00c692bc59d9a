package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComposeLambdaContent kind 8: the Today feed's category filter): one chip
 * per ArticleFilter in a flow row (the next line when one is full), the selected one checked; a tap passes its filter to onChange. The
 * categories are named as TopicPreferences.categories names them, ALL as "All".
 */
public final class ArticleFilterChips {
    private ArticleFilterChips() {
    }

    static String label(ArticleFilter filter) {
        if (filter.key != null) {
            for (Object item : TopicPreferences.categories) {
                TopicCategory category = (TopicCategory) item;
                if (category.id.equals(filter.key)) {
                    return Localizer.localized(category.title, category.titleEn);
                }
            }
        }
        return Localizer.localized("全部", "All");
    }

    public static void show(ArticleFilter selected, Function1 onChange, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1357702118);
        NodeLayout.emit(composer, c48.V(Modifier2.EMPTY, 16f, 8f), hz0.flow(new FlowLayoutMeasurePolicy(8f, 8f)), () -> {
            for (ArticleFilter filter : ArticleFilter.values()) {
                kotlin.jvm.functions.Function0 onClick = () -> {
                    onChange.invoke(filter);
                    return kotlin.Unit.INSTANCE;
                };
                Chips.filterChip(filter == selected, onClick, new LabelText(label(filter), 2), null, true, null, null, null, null, null, null,
                        composer, 0, 0);
            }
        });
        composer.endGroup(false);
    }
}
