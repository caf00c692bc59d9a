package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeLambdaContent kind 11, which named it BlockingRunner.run, the tree's name for
 * kotlinx's builders): an article's row, its title over its journal and date, the whole row running onClick.
 */
public final class ArticleRows {
    private ArticleRows() {
    }

    public static void row(ArticleEntity article, Function0 onClick, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1532170409);
        Modifier2 row = c48.V(Clickables.clickable(null, true, null, null, onClick, 0), 16.0F, 8.0F);
        NodeLayout.emit(composer, row, js0.a(null, null, composer, 0), () -> {
            ComposeText.text(article.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            String meta = article.journal == null ? article.pubDate : article.pubDate == null ? article.journal : article.journal + " \u00b7 " + article.pubDate;
            if (meta != null) {
                ComposeText.text(meta, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, no3.n(composer).k, composer, 0, 0, 131070);
            }
        });
        composer.endReplaceGroup(false);
    }
}
