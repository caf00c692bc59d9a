package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, which reads them as g90.i, g90.j and g90.l): the article
 * PDF screen's dialog texts, made once (Compose's ComposableSingletons): the annotated-copy export dialog's title and
 * text, and the message dialog's title.
 */
public final class ArticleScreenSlots {
    public static final Cleanup exportTitle = new Cleanup(-1870423551,
            new LabelText(new String[]{"\u5bfc\u51fa\u5e26\u6279\u6ce8\u7684 PDF", "Export annotated PDF"}, 1), false);
    public static final Cleanup exportText = new Cleanup(-1870423552,
            new LabelText(new String[]{"\u5e26\u6279\u6ce8\u7684\u526f\u672c\u5df2\u751f\u6210\uff0c\u53ef\u53e6\u5b58\u4e3a\u6587\u4ef6\u3002",
                    "The annotated copy is ready. Save it as a file."}, 1), false);
    public static final Cleanup messageTitle = new Cleanup(-1870423553,
            new LabelText(new String[]{"\u63d0\u793a", "Notice"}, 1), false);

    private ArticleScreenSlots() {
    }
}
