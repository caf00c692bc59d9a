package unnamed;

/** Written from its caller (MultiModeLambda variant 3): an article screen's frame: a loading line while loading, then the content. */
public final class ArticleScaffold {
    private ArticleScaffold() {
    }

    public static void render(boolean loading, kotlin.jvm.functions.Function2 content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-586225173);
        if (loading) {
            ComposeText.text(LocaleSettings.prefersEnglish() ? "Loading\u2026" : "\u52a0\u8f7d\u4e2d\u2026", null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
