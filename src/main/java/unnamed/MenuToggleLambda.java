/*
 * Produces the composable label for one of three article menu toggles, chosen by kind when the
 * object is built. Kind 0 gives the read-later entry, kind 1 the important entry, and any other
 * value the read entry. Each label reads the menu's current article. It shows the undo wording
 * when the article's flag is set, and the add wording otherwise, including when the article is
 * null. On every call it picks English or the other language from LocaleSettings.prefersEnglish.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MenuToggleLambda implements Function2 {
    public final int kind;
    public final ArticleMenu item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // When shouldCompose allows skipping for the low bits of flags, the group is
                // skipped and no text is emitted. Case 1 and the default case repeat this pattern.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ArticleEntity article = this.item.article;
                    ComposeText.text(article != null && article.isInReadingQueue ? LocaleSettings.prefersEnglish() ? "Remove from Read Later" : "\u79fb\u51fa\u7a0d\u540e\u8bfb" : LocaleSettings.prefersEnglish() ? "Read Later" : "\u52a0\u5165\u7a0d\u540e\u8bfb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldCompose(flags2 & 1, (flags2 & 3) != 2)) {
                    ArticleEntity article2 = this.item.article;
                    ComposeText.text(article2 != null && article2.isImportant ? LocaleSettings.prefersEnglish() ? "Unmark Important" : "\u53d6\u6d88\u91cd\u70b9" : LocaleSettings.prefersEnglish() ? "Mark Important" : "\u6807\u4e3a\u91cd\u70b9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldCompose(flags3 & 1, (flags3 & 3) != 2)) {
                    ArticleEntity article3 = this.item.article;
                    ComposeText.text(article3 != null && article3.isRead ? LocaleSettings.prefersEnglish() ? "Mark Unread" : "\u6807\u4e3a\u672a\u8bfb" : LocaleSettings.prefersEnglish() ? "Mark Read" : "\u6807\u4e3a\u5df2\u8bfb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A kind outside 0 and 1 is not rejected; it falls through to the read or unread label.
     */
    public MenuToggleLambda(ArticleMenu menu, int i) {
        this.kind = i;
        this.item = menu;
    }
}
