package unnamed;

import net.lorlavan.knee.data.api.ArticleDto;

/**
 * Written from its callers. The compiled code keeps several screens' composables under this name; these are the
 * ones the merged lambdas call.
 */
public final class ErrorDialogs {
    /** The compound key hash of the current group (currentCompositeKeyHash), under the name ModifierContent calls. */
    public static int currentHash(ComposerHandle composer) {
        return KeyHashes.current(composer);
    }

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

    /**
     * LivingReferenceItemContent's article row (a chapter's cited article): the title (Chinese where it has one) and
     * its journal, which open the article when tapped, and a button that adds it (or shows it is added already).
     */
    public static void articleRow(ArticleDto article, boolean added, Supplier onOpen, Supplier onAdd, boolean p4, boolean p5,
                                  boolean p6, Object p7, Object p8, Object p9, Object p10, ComposerHandle composer, int changed,
                                  int defaults) {
        composer.startReplaceGroup(-1020522037);
        String title = !LocaleSettings.prefersEnglish() && article.titleCn != null ? article.titleCn : article.title;
        em4 open = Clickables.clickable(eu6.a, true, null, null, onOpen::invoke, 14);
        ComposeText.text(title, open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 0, 262140);
        if (article.journal != null) {
            ComposeText.text(article.journal, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262142);
        }
        String[] label = added ? new String[]{"\u5df2\u6dfb\u52a0", "Added"} : new String[]{"\u6dfb\u52a0", "Add"};
        Buttons.button(onAdd::invoke, null, !added, null, null, null, new Cleanup(-1020522038, new LabelText(label, 1), false),
                composer, 0, 504);
        composer.endGroup(false);
    }

    /** An article's publication date as a day (yyyy-MM-dd), or null when it has none or another form (NoticeUtils' strict parse). */
    public static java.time.LocalDate parseLocalDate(String pubDate) {
        return NoticeUtils.parseLocalDate(pubDate);
    }

    /**
     * TopicListRenderer kind 0: one topic of the topic picker, its title (in the locale's form) over its question,
     * marked when selected; tapping the row runs onToggle.
     */
    public static void topicToggleRow(net.lorlavan.knee.data.api.TopicDefinition topic, boolean selected,
                                      kotlin.jvm.functions.Function0 onToggle, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1020522039);
        em4 row = Clickables.clickable(eu6.a, true, null, null, onToggle, 14);
        String title = topic.displayTitle(LocaleSettings.current());
        ComposeText.text((selected ? "\u2713 " : "") + title, row, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262140);
        String question = LocaleSettings.prefersEnglish() && topic.getQuestionEn() != null ? topic.getQuestionEn() : topic.getQuestion();
        ComposeText.text(question, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262142);
        composer.endGroup(false);
    }

    /** An article row's status line (ArticleItem): its journal and date, and "Read" once it was read. */
    public static void articleStatus(net.lorlavan.knee.data.api.ArticleDto article, boolean read, bj2 composer, int changed) {
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{article.journal, article.pubDate}) {
            if (part != null && !part.trim().isEmpty()) line.append(line.length() > 0 ? " \u00b7 " : "").append(part);
        }
        if (read) line.append(line.length() > 0 ? " \u00b7 " : "").append(Localizer.localized("\u5df2\u8bfb", "Read"));
        if (line.length() == 0) return;
        ComposeText.text(line.toString(), null, ColorPalette.current(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ep7) composer.consume(gp7.a)).o, composer, 0, 0, 131066);
    }

    /** The suspend calls as their decompiled frames (ResultContinuation2, SuspendCallContinuation) re-enter them: Continuation3.resumed. */
    public static Object runSuspend(Object first, Object second, ResultContinuation2 frame) {
        return Continuation3.resumed(frame.label, frame.result);
    }

    public static Object callWithContinuation(SuspendCallContinuation frame, Object first, Object second) {
        return Continuation3.resumed(frame.label, frame.result);
    }
}
