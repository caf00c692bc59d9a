/*
 * Draws one article row's full-text button label, picked by Localizer between two spellings, as a
 * single Compose text.
 */
package unnamed;

/** Written from its caller (ArticleItem, kind 0): the row's full-text button label. */
public final class ArticleLambda implements kotlin.jvm.functions.Function3 {
    /**
     * kind, article and locale are not stored, so every instance draws the same label.
     */
    public ArticleLambda(int kind, net.lorlavan.knee.data.api.ArticleDto article, LocaleSettings locale) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeText.text(Localizer.localized("\u539f\u6587", "Full text"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
