package unnamed;

/** Written from its caller (ReaderContentLambda, kind 0): the full-text link button's label, with the source when the article names one. */
public final class n52 implements kotlin.jvm.functions.Function3 {
    private final c52 article;

    public n52(c52 article, int kind) {
        this.article = article;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String source = article instanceof ArticleEntity ? ((ArticleEntity) article).fullTextSource : null;
        String label = Localizer.localized("\u67e5\u770b\u539f\u6587", "Open full text") + (source != null && !source.trim().isEmpty() ? " (" + source + ")" : "");
        ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
