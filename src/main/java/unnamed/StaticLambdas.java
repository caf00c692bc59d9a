package unnamed;

/**
 * Written from its callers (ComposeLambdaContent's device-claim card): composable lambdas that capture nothing,
 * made once (Compose's ComposableSingletons). dismissLabel is the card's second button: keep the papers on this device;
 * retryLabel the retry button under a load error; feedbackLabel and contactLabel the feedback form's two field labels
 * (ScreenContentLambda blocks 20 and 21); contentsTitle, bookmarksTitle and notesTitle the PDF side panel's tab titles,
 * named as the panel's chips name them (SectionContentLambda kind 13); deleteLabel and clearLabel the buttons of
 * the account-deletion dialog (SwitchLambda kinds 0 and 3; kind 3's is its confirm, ViewModelTask kind 0); scrollLabel and pagedLabel the EPUB view-mode chips (ComposeLambda,
 * named there ComposeSupport.scrollIcon and pageIcon); importLabel, exportLabel, undoLabel and backLabel the note
 * import/export dialogs' buttons, the deleted-note snackbar's action and the removed-PDF page's button (their callers
 * name them g90.h, ab6.d, i23.v and g90.f); renameLabel the rename dialog's confirm (SwitchLambda kind 9, named there m90.B); in ComposeLambda: highlightLabel and underlineLabel the note
 * kind chips (named ErrorCombiner.highlightIcon, underlineIcon), shareLabel and openLinkLabel the article action
 * buttons (ArticleActionContents.*; its DOI and Copy Citation labels are the first commit's ConfirmDialogAction 22, 23);
 * continueLabel the result-count button (ComposeContentLambda2 kind 0, named there ModifierKt2.buttonContent, a name
 * emoji2's helper base has elsewhere).
 */
public final class StaticLambdas {
    public static final Cleanup dismissLabel = new Cleanup(-1131625306, new LabelText(new String[]{"保留在本机", "Keep on device"}, 1), false);

    public static final Cleanup retryLabel = new Cleanup(1497265735, new LabelText(new String[]{"重试", "Retry"}, 1), false);

    public static final Cleanup feedbackLabel = new Cleanup(-1983526014, new ScreenContentLambda(20), false);
    public static final Cleanup contactLabel = new Cleanup(1167313825, new ScreenContentLambda(21), false);

    public static final Cleanup contentsTitle = new Cleanup(-1401962935, new LabelText(new String[]{"目录", "Contents"}, 1), false);
    public static final Cleanup bookmarksTitle = new Cleanup(-1089337654, new LabelText(new String[]{"书签", "Bookmarks"}, 1), false);
    public static final Cleanup notesTitle = new Cleanup(-776712373, new LabelText(new String[]{"笔记", "Notes"}, 1), false);

    public static final Cleanup deleteLabel = new Cleanup(-1821876473, new LabelText(new String[]{"确认删除", "Delete"}, 1), false);
    public static final Cleanup clearLabel = new Cleanup(-1821221071, new LabelText(new String[]{"确认删除", "Delete"}, 1), false);

    public static final Cleanup scrollLabel = new Cleanup(1949546066, new LabelText(new String[]{"滚动", "Scroll"}, 1), false);
    public static final Cleanup pagedLabel = new Cleanup(1949546067, new LabelText(new String[]{"翻页", "Paged"}, 1), false);

    public static final Cleanup importLabel = new Cleanup(-1963584125, new LabelText(new String[]{"导入", "Import"}, 1), false);
    public static final Cleanup exportLabel = new Cleanup(-1963584126, new LabelText(new String[]{"导出", "Export"}, 1), false);
    public static final Cleanup renameLabel = new Cleanup(-1963584132, new ActionLabelLambda(1), false);
    public static final Cleanup undoLabel = new Cleanup(-1963584127, new LabelText(new String[]{"撤销", "Undo"}, 1), false);
    public static final Cleanup backLabel = new Cleanup(-1963584128, new LabelText(new String[]{"返回", "Back"}, 1), false);

    public static final Cleanup highlightLabel = new Cleanup(1091367089, new LabelText(new String[]{"高亮", "Highlight"}, 1), false);
    public static final Cleanup underlineLabel = new Cleanup(1091367090, new LabelText(new String[]{"下划线", "Underline"}, 1), false);
    public static final Cleanup shareLabel = new Cleanup(1091367092, new LabelText(new String[]{"分享", "Share"}, 1), false);
    public static final Cleanup openLinkLabel = new Cleanup(1091367093, new LabelText(new String[]{"打开链接", "Open link"}, 1), false);

    private StaticLambdas() {
    }

    /** The note chips' leading icons in ComposeLambda's note row (named there ErrorCombiner.noteIcon, deleteIcon). */
    public static final Cleanup noteIcon = new Cleanup(-1609712467, new CallbackLambda(PlaceholderIcons.get("Filled.Edit"), null, null, 0L, 0), false);
    public static final Cleanup deleteIcon = new Cleanup(-1227329210, new CallbackLambda(PlaceholderIcons.get("Filled.Delete"), null, null, 0L, 0), false);
    /** The favourite chapter card's star, the button that takes the chapter off the favourites (ReferenceCardContent, named there ListFactory.DEFAULT). */
    /** A row's more-actions icon (the outline rows of LivingReferenceSectionContent, named there DefaultFloat.actionIcon). */
    public static final Cleanup moreIcon = new Cleanup(-1227329212, new CallbackLambda(MoreIcons.moreVert(), null, null, 0L, 0), false);
    public static final Cleanup favoriteIcon = new Cleanup(-1227329211, new CallbackLambda(PlaceholderIcons.get("Filled.Star"), null, null, 0L, 0), false);

    public static final Cleanup continueLabel = new Cleanup(-1963584129, new LabelText(new String[]{"继续", "Continue"}, 1), false);

    /** ComposeContentLambda: closeLabel a dialog's close button (kind 3, named there BlockingRunner.defaultContent), saveLabel the notes' save button (kind 10, ModifierKt2.topBarLambda). */
    public static final Cleanup closeLabel = new Cleanup(-1963584130, new LabelText(new String[]{"关闭", "Close"}, 1), false);
    public static final Cleanup saveLabel = new Cleanup(-1963584131, new LabelText(new String[]{"保存", "Save"}, 1), false);
}
