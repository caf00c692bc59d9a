package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, which reads them as g90.i, g90.j and g90.l): the article
 * PDF screen's dialog texts, made once (Compose's ComposableSingletons): the annotated-copy export dialog's title and
 * text (ComposableLabelLambda 19 and 20), and the message dialog's title (21).
 */
public final class ArticleScreenSlots {
    public static final Cleanup exportTitle = new Cleanup(-1870423551, new ComposableLabelLambda(19), false);
    public static final Cleanup exportText = new Cleanup(-1870423552, new ComposableLabelLambda(20), false);
    public static final Cleanup messageTitle = new Cleanup(-1870423553, new ComposableLabelLambda(21), false);

    private ArticleScreenSlots() {
    }
}
