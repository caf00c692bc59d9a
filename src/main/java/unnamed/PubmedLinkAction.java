package unnamed;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.data.api.ArticleDetailDto;

/**
 * Written from its caller (ComposeLambda's article links, kind 3): the full-text link button's row content, "Full
 * text" in the language setting, followed by where the full text is hosted when the article names it.
 */
public final class PubmedLinkAction implements Function3 {
    public final ArticleDetailDto article;
    public final LocaleSettings settings;
    public final int kind;

    public PubmedLinkAction(ArticleDetailDto article, LocaleSettings settings, int kind) {
        this.article = article;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind != 3) {
            throw new IllegalArgumentException("PubmedLinkAction kind " + kind);
        }
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String label = settings.isEnglish() ? "Full text" : "全文";
            String source = article.getFullTextSource();
            if (source != null && !source.trim().isEmpty()) {
                label = label + " · " + source.trim();
            }
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
