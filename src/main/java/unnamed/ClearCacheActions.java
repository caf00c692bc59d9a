package unnamed;

/** Written from its caller (JvmAbi): kotlin-reflect's ClassId.topLevel and ClassId.fromString. */
public final class ClearCacheActions {
    private ClearCacheActions() {
    }

    public static CacheKey2 fromFqName(QualifiedName fqName) {
        return new CacheKey2(fqName.parent(), fqName.shortName());
    }

    public static CacheKey2 fromInternalName(String internalName, boolean local) {
        return CacheKey2.fromString(internalName, local);
    }

    /** Material icon: the Add icon. */
    public static VectorIcon addIcon() {
        return PlaceholderIcons.get("Filled.Add");
    }

    /**
     * ScheduleSyncContinuation, before it runs a sync: when no run is marked yet, marks one as running (the flag and
     * the state the screen shows) and records when it started.
     */
    public static void startSyncIfIdle(java.util.concurrent.atomic.AtomicBoolean running, java.util.concurrent.atomic.AtomicLong startedAt,
                                       MutableState2 runningState) {
        if (running.compareAndSet(false, true)) {
            startedAt.set(System.currentTimeMillis());
            runningState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Compose's layout of a text with links and inline content, as SelectionRenderContinuation restarts it: the
     * text in its style, overflow and line limits, through ComposeText.text (inline content and the layout
     * callback are not drawn by the tree's text node).
     */
    public static void render(Modifier2 modifier, NavModel text, SuspendStep onTextLayout, boolean hasInlineContent, java.util.Map inlineContent,
                              yc7 style, int overflow, boolean softWrap, int maxLines, int minLines, DismissAction fontResolver,
                              SuspendStep onShowTranslation, bj2 composer, int changed, int changed1) {
        ComposeText.text(text.text, modifier, ColorValue.UNSPECIFIED, TextUnits.UNSPECIFIED, null, null, TextUnits.UNSPECIFIED, null,
                TextUnits.UNSPECIFIED, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, 0);
    }

    /**
     * LivingReferenceAction, before it goes to a note in the open chapter: where the reader is now becomes the
     * spot to go back to (the ReturnSpot that RestoreReturnSpotAction pushes into the page).
     */
    public static void clearUrlBeforeExit(LocaleSetting progress, MutableState2 returnSpotState) {
        if (progress != null) {
            returnSpotState.setValue(new ReturnSpot(progress.anchorId, progress.heading, progress.progress, progress.offset,
                    progress.readingPoint));
        }
    }

    /** A boolean flag state read (SuspendLauncher: is the delete already running). */
    public static boolean t(MutableState2 flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** SessionResetTask, once the editor's observer is gone: the edited note is saved now (BookUtils.startSync). */
    public static void resetSession(java.util.concurrent.atomic.AtomicReference noteRef, java.util.concurrent.atomic.AtomicBoolean dirty,
                                    java.util.concurrent.atomic.AtomicReference savedRef, ReadingNote saved, NoteStore store,
                                    MutableState2 messageState) {
        BookUtils.startSync(noteRef, dirty, savedRef, saved, store, messageState);
    }

    /**
     * The reader menu's "Bookmark Current Spot" (LivingReferenceScreenFunction): the spot the page reports (its reading
     * point's place in the chapter's text under its heading, no text; none without a reading point) goes to BookmarkAction, which selects the
     * chapter's note already there (the note dialog's states) or saves a new bookmark in the notes store. The first state
     * is the chapter screen's note store, from which the chapter's notes are listed, bookmarks included; the second the
     * loaded chapter, whose content key is the bookmark's locator. The annotation channel and the headings are not read.
     */
    public static void addCurrentPositionBookmark(net.lorlavan.knee.data.livingreference.LivingReferenceEntry entry,
            net.lorlavan.knee.data.livingreference.LivingReferenceBundle bundle, NotesWebBridge channel, LocaleSetting progress,
            MutableState2 noteStoreState, MutableState2 chapterState, MutableState2 message, java.util.List sections, String workSlug,
            Integer accountId, kotlinx.coroutines.CoroutineScope scope, MutableState2 selectedNote, MutableState2 selectedLabel) {
        JournalRepository repository = new JournalRepository();
        repository.store = (NoteStore) noteStoreState.getValue();
        DocumentKey key = CitationFactory.create(workSlug, entry.slug, entry.title, JournalRepository.ownerFor(accountId), bundle.id);
        LabelSet chapter = (LabelSet) chapterState.getValue();
        ReferencePosition position = progress != null && progress.readingPoint != null
                ? new ReferencePosition(chapterOffset(chapter, progress.readingPoint), progress.heading, "") : null;
        new BookmarkAction(repository.noteStore().listNotes(key, accountId, true), entry, bundle, chapter != null ? chapter.contentKey : null,
                progress, workSlug, repository, accountId, scope, message, selectedNote, selectedLabel).x(position);
    }

    /**
     * The reading point's place in the chapter's text: the text of the page's blocks before its block (the blocks the page script
     * counts, in its order) and its characters into that block.
     */
    static int chapterOffset(LabelSet chapter, net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint point) {
        int offset = point.textOffset;
        org.jsoup.select.Elements blocks = chapter == null ? new org.jsoup.select.Elements()
                : org.jsoup.Jsoup.parseBodyFragment(chapter.source).select("h1,h2,h3,h4,p,li,blockquote,pre,table");
        for (int i = 0; i < Math.min(point.elementIndex, blocks.size()); i++) offset += blocks.get(i).wholeText().length();
        return offset;
    }

    /**
     * The living-reference chapter screen (route book/{workSlug}/chapters/{slug}?sectionId=) as ReferenceTask restarts
     * it; the screen itself (LivingReferenceEntryScreen) is not in the tree: the chapter's slug over a back bar. The
     * repository, callbacks, section and request time are the full screen's, not used here.
     */
    public static void render(String workSlug, net.lorlavan.knee.data.livingreference.LivingReferenceRepository repository, ah2 onBack,
                              kh2 onOpenChapter, Modifier2 modifier, kh2 onOpenNote, String chapterSlug, kh2 onOpenLink, String sectionId,
                              long requestedAt, bj2 composer, int changed) {
        vu0 body = new vu0(-1254620877, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> kotlin.Unit.INSTANCE, false);
        em4 screen = (em4) eu6.d(modifier instanceof em4 ? (em4) modifier : bm4.b);
        c48.n(chapterSlug != null ? chapterSlug : "", onBack, screen, body, composer, 0);
    }
}
