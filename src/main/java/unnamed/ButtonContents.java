package unnamed;

/**
 * Written from its caller (ComposeUiHelpers: the article detail's buttons): the button contents that
 * capture nothing, made once (Compose's ComposableSingletons). o opens the article's PDF, p is the
 * takeaway card's button.
 */
public final class ButtonContents {
    public static final Cleanup o = new Cleanup(-1450319211, new LabelText(new String[]{"打开 PDF", "Open PDF"}, 1), false);
    public static final Cleanup p = new Cleanup(1043260716, new LabelText(new String[]{"查看详情", "View details"}, 1), false);

    /** The living-reference chapter's error buttons (BookPageContent, ChapterPageContent): read online, retry. */
    public static final Cleanup readOnline = new Cleanup(-1450319212, new LabelText(new String[]{"在线阅读英文版", "Read Online"}, 1), false);
    public static final Cleanup retry = new Cleanup(-1450319213, new LabelText(new String[]{"重试", "Retry"}, 1), false);

    /** The reading settings' line-spacing reset (ReadingSettingsPanel; the Reset label of ReaderMenuAction kind 27). */
    public static final Cleanup reset = new Cleanup(-1450319214, new ReaderMenuAction(27), false);

    private ButtonContents() {
    }
}
