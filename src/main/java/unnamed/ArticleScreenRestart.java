package unnamed;

import java.io.File;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen; other files call another class ModifierHelper): the
 * screen's restart lambda, which composes the screen again with the same arguments. The last int tells the
 * screen's three exits apart (0 the reader, 1 loading, 2 the error surface); each composes the same way.
 */
public final class ArticleScreenRestart implements nh2 {
    public final int articleId;
    public final File cacheDir;
    public final File pdfFile;
    public final String fallbackTitle;
    public final String initialNoteId;
    public final AppearanceState appearance;
    public final SuspendStep onKeepScreenOn;
    public final Cleanup themeEffect;
    public final ah2 onBack;
    public final int changed;
    public final int exit;

    public ArticleScreenRestart(int articleId, File cacheDir, File pdfFile, String fallbackTitle, String initialNoteId,
            AppearanceState appearance, SuspendStep onKeepScreenOn, Cleanup themeEffect, ah2 onBack, int changed, int exit) {
        this.articleId = articleId;
        this.cacheDir = cacheDir;
        this.pdfFile = pdfFile;
        this.fallbackTitle = fallbackTitle;
        this.initialNoteId = initialNoteId;
        this.appearance = appearance;
        this.onKeepScreenOn = onKeepScreenOn;
        this.themeEffect = themeEffect;
        this.onBack = onBack;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object G(Object composer, Object ignored) {
        ReaderUtils2.showArticleScreen(articleId, cacheDir, pdfFile, fallbackTitle, initialNoteId, appearance, onKeepScreenOn,
                themeEffect, onBack, (bj2) composer, ChangedFlags.update(changed | 1));
        return UnitValue.a;
    }
}
