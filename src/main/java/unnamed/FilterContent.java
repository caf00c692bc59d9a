package unnamed;

/**
 * Written from its caller (ArticleFilterContent): the filters chip's leading icon and the clear-filters button's
 * content (a cross described as clearing the filters, in the language at hand).
 */
public final class FilterContent {
    public static final Cleanup chipIcon = new Cleanup(-1560608820, new CallbackLambda(MoreIcons.tune(), null, null, 0L, 0), false);
    public static final Cleanup buttonIcon = new Cleanup(-1560608821, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        Icon2.icon(i23.w(), Localizer.localized("\u6e05\u9664\u7b5b\u9009", "Clear filters"), null, 0L, (ComposerHandle) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    }, false);

    private FilterContent() {
    }
}
