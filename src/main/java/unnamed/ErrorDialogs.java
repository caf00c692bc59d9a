package unnamed;

import net.lorlavan.knee.data.api.ArticleDto;

/**
 * Written from its callers. The compiled code keeps several screens' composables under this name; these are the
 * ones the merged lambdas call.
 */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    /** MultiModeLambda variant 0: the article's menu while it is open: the title (Chinese where it has one) as its heading. */
    public static void showArticleMenu(ArticleDto article, boolean expanded, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1526342270);
        if (expanded) {
            String title = !LocaleSettings.prefersEnglish() && article.titleCn != null ? article.titleCn : article.title;
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262142);
        }
        composer.endGroup(false);
    }
}
