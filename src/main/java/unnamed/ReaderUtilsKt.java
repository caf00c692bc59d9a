package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/** Written from its callers: reader helpers the screens call as top-level functions (the encoding picker's label). */
public final class ReaderUtilsKt {
    private ReaderUtilsKt() {
    }

    /** The encoding's name as the platform shows it in the given locale (its stored name when unknown). */
    public static String label(TextCharset charset, Locale locale) {
        try {
            return Charset.forName(charset.name).displayName(locale);
        } catch (IllegalArgumentException e) {
            return charset.name;
        }
    }

    /**
     * The form field a field dictionary stands for (PDFBox's PDFieldFactory): buttons (FT Btn, inherited) become
     * ListPreferenceController, mode 1 for push buttons (flag bit 17 of Ff); a dictionary without a field type whose
     * Kids are fields groups them; other field types give null.
     */
    public static c95 createAcroField(PdfObjectWrapper form, of0 field, ParentField parent) {
        PdfName typeKey = PdfName.of("FT");
        PdfBase type = field.i0(typeKey);
        for (ParentField p = parent; type == null && p != null; p = p.parent) {
            type = p.dictionary.i0(typeKey);
        }
        if (type == null) {
            kf0 kids = field.c0(PdfName.of("Kids"));
            if (kids != null && kids.m.size() > 0 && kids.i0(0) instanceof of0 && ((of0) kids.i0(0)).n.containsKey(PdfName.of("T"))) {
                return new ParentField(form, field, parent);
            }
            return null;
        }
        if (!PdfName.of("Btn").equals(type)) {
            return null;
        }
        int flags = field.o0(PdfName.of("Ff"), null, parent == null ? 0 : parent.dictionary.o0(PdfName.of("Ff"), null, 0));
        return new ListPreferenceController(form, field, parent, (flags & (1 << 16)) != 0 ? 1 : 0);
    }

    /**
     * The local document reader as AppHelpers.LocalMediaContent calls it (the reading screen itself is not in the
     * tree): the document's title over a back bar (ui.onBack), a bar that moves through the document, its menu
     * (Contents, Search, Back to Shelf: LocalReaderMenu.bar), the side panel's tabs (ReaderSidePanel) over the book's
     * contents, bookmarks or notes, and the text of where the reader is, in the reading theme's colours. A text book moves by its sections with the TXT reader's own bar
     * (SwitchLambda kind 1), an EPUB by its spine documents (LocalReading reads them once per file, off the main thread;
     * the first commit's loading status shows until then), a PDF by its pages, drawn, as the first commit's loader opens it
     * (LocalReaderMenu.openPdf; a PDF it can't open shows why); a text book that its encoding can't read shows the first
     * commit's page to choose another (SwitchLambda kind 2). It opens where the library's saved position says, and
     * each move is handed to ui.chapter as the new reading position (the activity's position saver). The text takes the
     * book's text size, line spacing and margins (view.epubPreferences); Aa opens the reading settings (ui.onSettings).
     */
    public static void ReaderScreen(ViewInfo view, UiInfo ui, DocumentViewportStore store, bj2 composer, int changed) {
        composer.startReplaceGroup(-1254620873);
        android.content.Context context = (android.content.Context) composer.consume(rf.b);
        Object[] body = LocalReading.open(view, context, composer);
        LocalDocument doc = body != null ? (LocalDocument) body[0] : null;
        PreparedTxtPublication publication = body != null ? (PreparedTxtPublication) body[1] : null;
        ReaderScrollHandle index = body != null ? (ReaderScrollHandle) body[3] : null;
        // A PDF's pages (their labels as titles) as its loader opens it; the report of the page it opened at is a position.
        MutableState2[] pdf = doc != null && doc.kind == BookFormat2.PDF && view.file != null ? LocalReaderMenu.openPdf(view.file, doc, index,
                event -> ui.chapter.x(new ReadingPosition("", ((ReaderEvent) event).index, null, null, ((ReaderEvent) event).text)), composer) : null;
        java.util.List<LocalReading.Part> parts = pdf != null ? LocalReaderMenu.pages(pdf) : body != null ? (java.util.List<LocalReading.Part>) body[2]
                : java.util.Collections.emptyList();
        ze5 offset = body != null ? (ze5) body[4] : null;
        CollectedState sectionState = body != null ? (CollectedState) body[5] : null;
        PageRenderer colors = view.pageRenderer;
        // The book's notes, listed again whenever the note store changes.
        NoteStore noteStore = ApiClientHolder.get().getNavigator();
        Object revision = DefaultValueFactory.l(noteStore.revisionFlow, (ComposerHandle) composer).getValue();
        java.util.List<?> bookNotes = doc != null && revision != null ? noteStore.listNotes(doc.toDocumentKey(), null, true)
                : java.util.Collections.emptyList();
        java.util.List<ReadingNote> marks = new java.util.ArrayList<>();
        java.util.List<ReadingNote> notes = new java.util.ArrayList<>();
        for (Object each : bookNotes) {
            (((ReadingNote) each).kind == AnnotationType.BOOKMARK ? marks : notes).add((ReadingNote) each);
        }
        MutableState2 tab = ReaderSidePanel.tab(composer);
        // A move: the reader's new position (the part's index, where it starts, its title) goes to the saver.
        nh2 onMove = new nh2() {
            @Override
            public Object G(Object target, Object part) {
                int i = ((Number) target).intValue();
                Integer start = part instanceof SectionEntry ? ((SectionEntry) part).start : null;
                String label = part instanceof SectionEntry ? ((SectionEntry) part).title : parts.get(i).title;
                ui.chapter.x(new ReadingPosition("", i, start, null, label != null ? label : String.valueOf(i + 1)));
                return kotlin.Unit.INSTANCE;
            }
        };
        SuspendStep moveTo = target -> move(parts, index, (Integer) target, publication != null ? publication.sections.get((Integer) target) : null, onMove);
        vu0 content = new vu0(-1254620874, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle inner = (ComposerHandle) c;
            if (parts.isEmpty()) {
                Throwable failure = body != null ? (Throwable) body[6] : null;
                if (pdf != null && pdf[1].getValue() != null) {
                    ComposeText.text((String) pdf[1].getValue(), null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262138);
                } else if (failure != null) {
                    // A text book that its encoding can't read: the failure and a button per encoding, each saved as the
                    // sheet saves it (ui.third), after which the book is read again; Back to Shelf goes back.
                    kh2 encoding = charset -> ui.third.x(new ItemFormat((TextCharset) charset, doc.textSettings == null || doc.textSettings.automaticChapters));
                    new SwitchLambda(colors, ui.onBack, DefaultValueFactory.mutableStateOf(failure.getMessage()), encoding, new ContentBox(),
                            LocaleSettings.current(), 2).G(inner, 1);
                } else if (body == null || pdf != null) {
                    // While the book opens: the status for its format (its stored file's extension): 2 EPUB, 3 PDF, 4 TXT.
                    String name = view.file != null ? view.file.getName() : "";
                    new LoadingContent(colors, name.endsWith(".epub") ? 2 : name.endsWith(".pdf") ? 3 : name.endsWith(".txt") ? 4 : 0).G(inner, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
            // In the reading theme's text colour.
            ContentColors.provide(colors.textColor, inner, () -> NodeLayout.emit(inner, eu6.d(bm4.b), js0.a(null, null, inner, 0), () -> {
                if (publication != null) {
                    new SwitchLambda(publication, index, sectionState, offset, onMove, colors, 1).G(inner, 1);
                } else {
                    partBar(parts, index, onMove, colors, pdf != null, inner);
                }
                java.util.List<TocEntry2> entries = LocalReaderMenu.contents(doc, view.file, publication, parts,
                        pdf != null ? (java.util.List<TocEntry2>) pdf[4].getValue() : null, inner);
                LocalReaderMenu.bar(doc, view.file, entries, parts, moveTo, ui.onBack, colors, inner);
                // Add note: a highlight of the shown part opens in the note panel (ui.content, the reader's annotate call).
                int shown = Math.min(index.g(), parts.size() - 1);
                Integer start = publication != null ? ((SectionEntry) publication.sections.get(shown)).start : null;
                Buttons.button(() -> ui.content.B(LocalReading.anchor(doc, parts.get(shown), shown, start), AnnotationType.HIGHLIGHT,
                        NoteColor.YELLOW, null), null, doc != null, new Cleanup(-1254620877, new LabelText(new String[]{"\u6dfb\u52a0\u7b14\u8bb0", "Add note"}, 1), false), inner, 0);
                LocalReaderMenu.addBookmark(doc, publication, parts, shown, noteStore, inner);
                // Aa: the reading settings for the book (ui.onSettings opens their sheet).
                Buttons.button(() -> ui.onSettings.G(doc, view.epubPreferences), null, doc != null,
                        new Cleanup(-1254620878, new ReaderMenuAction(10), false), inner, 0);
                // The side panel: its tabs over the contents (a tap moves there), the bookmarks or the notes.
                ReaderSidePanel.tabs(tab, entries, marks, notes, inner);
                if (tab.getValue() == ReaderTab.CONTENTS) {
                    LocalReaderMenu.contentsRows(entries, part -> (kotlin.Unit) moveTo.invoke(part), colors.textColor, inner);
                } else if (tab.getValue() == ReaderTab.BOOKMARKS) {
                    LocalReaderMenu.bookmarks(doc, bookNotes, moveTo, noteStore, colors, inner);
                } else {
                    // Each note of the book (its place, then its text or quote): a tap moves to its part and opens it in the note panel.
                    for (ReadingNote note : notes) {
                        String line = note.text != null && !note.text.isEmpty() ? note.text : note.quote != null ? note.quote : "";
                        em4 open = Clickables.clickable(eu6.a, true, null, null, () -> {
                            Integer part = note.anchor != null ? note.anchor.orderHint : null;
                            if (part != null) {
                                move(parts, index, part, publication != null && part >= 0 && part < parts.size() ? publication.sections.get(part) : null, onMove);
                            }
                            return ui.content.B(note.anchor, note.kind, note.color, note);
                        }, 14);
                        ComposeText.text(note.positionText() + " \u00b7 " + line, open, colors.textColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                                null, inner, 0, 0, 262136 & ~0x400 & ~0x800);
                    }
                }
                // A note the note panel deleted: "Note deleted" and Undo.
                DeletedNotes.row(context, noteStore, inner);
                if (pdf != null) {
                    LocalReaderMenu.pdfPage(pdf, index.g(), inner);
                    return;
                }
                // The text in the book's text size (of bodyLarge's 16 sp), line spacing (unset: bodyLarge's 24 sp of 16, as the
                // size grows) and margins (of 16 dp).
                EpubPreferences prefs = view.epubPreferences;
                float size = 16f * (float) prefs.fontScale;
                long lineHeight = TextUnitOps.sp(size * (prefs.lineHeight != null ? prefs.lineHeight.floatValue() : 1.5f));
                em4 column = ScrollHelpers.scroll(c48.V(eu6.d(bm4.b), 16f * (float) prefs.margins, 16f), ScrollHelpers.rememberState(inner), true);
                ComposeText.text(parts.get(Math.min(index.g(), parts.size() - 1)).text, column, colors.textColor, TextUnitOps.sp(size), null, null, 0L,
                        null, lineHeight, 0, true, Integer.MAX_VALUE, 1, null, inner, 0, 0, 262136 & ~0x400 & ~0x800 & ~0x10);
            }));
            return kotlin.Unit.INSTANCE;
        }, false);
        em4 screen = (em4) eu6.d(bm4.b).then(new SurfaceContainer.Background(colors.background));
        c48.n(view.displayTitle != null ? view.displayTitle : view.title, ui.onBack, screen, content, composer, 0);
        composer.endGroup(false);
    }

    /** An EPUB's or a PDF's bar: Prev Section, "Chapter i / n" or "Page i / n" (the page's label when it has one), Next Section. */
    private static void partBar(java.util.List<LocalReading.Part> parts, ze5 index, nh2 onMove, PageRenderer colors, boolean pages,
                                ComposerHandle composer) {
        int at = index.g();
        NodeLayout.emit(composer, c48.V(eu6.a, 12.0F, 4.0F), zg6.a(tu.g, ec0.w, composer, 0), () -> {
            Buttons.button(() -> move(parts, index, at - 1, onMove), null, at > 0, new Cleanup(-1254620875, new ReaderMenuLambda(colors, 3), false), composer, 0);
            String label = pages ? Localizer.format("\u7b2c %s / %d \u9875", "Page %s / %d", new Object[]{parts.get(at).title != null
                    ? parts.get(at).title : String.valueOf(at + 1), parts.size()})
                    : Localizer.format("\u7b2c %d / %d \u7ae0", "Chapter %d / %d", new Object[]{at + 1, parts.size()});
            ComposeText.text(label, null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Buttons.button(() -> move(parts, index, at + 1, onMove), null, at < parts.size() - 1, new Cleanup(-1254620876, new ReaderMenuLambda(colors, 4), false), composer, 0);
        });
    }

    private static Object move(java.util.List<LocalReading.Part> parts, ze5 index, int target, nh2 onMove) {
        return move(parts, index, target, null, onMove);
    }

    /** Moves to part target; a text book's section (its start) goes to onMove in place of the part. */
    private static Object move(java.util.List<LocalReading.Part> parts, ze5 index, int target, Object section, nh2 onMove) {
        if (target >= 0 && target < parts.size()) {
            index.h(target);
            onMove.G(target, section != null ? section : parts.get(target));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The article PDF screen's body (ReaderUtils2.showArticleScreen), in the reading theme's colours: a list with the title,
     * the back, export and Aa buttons (Export makes the annotated copy, PdfPageImages.export, and hands it to onExport; Aa
     * opens the reading settings sheet, whose changes go to onSettingsChange and onKeepScreenOnChange; while the copy is
     * written the first commit's progress dialog shows), the side panel's tabs (ReaderSidePanel) over the contents (the
     * PDF's outline; a tap shows the entry's page at the top), the bookmarks (a tap shows the page) or the notes (the quote,
     * else the text, else the place), each of which opens in the note dialog when tapped (onEditNote) and goes back to its
     * page with Go to page (jumpToNote; a note that can't shows why below), then the document's pages
     * (PdfPageImages), each with Add note (a highlight of the page, onHighlight; a drag on the page makes a note of the
     * dragged region). The notes the
     * reader was opened for count as shown once the list is composed (onInitialNoteShown). It opens at the saved page
     * (state.initialPage), and the first page shown goes to onPageChange.
     */
    public static void f(ArticleDetailsState state, ArticleReaderCallbacks callbacks, DocumentViewportStore viewports,
                         ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1540026001);
        java.util.List notes = state.notes != null ? state.notes : java.util.Collections.emptyList();
        java.util.List bookmarks = state.bookmarks != null ? state.bookmarks : java.util.Collections.emptyList();
        MutableState2 tab = ReaderSidePanel.tab(composer);
        android.content.Context context = (android.content.Context) composer.consume(rf.b);
        Object opened = state.pdfFile != null ? PdfPageImages.open(state.pdfFile, state.cacheDir, composer) : null;
        PdfRenderCache document = opened instanceof PdfRenderCache ? (PdfRenderCache) opened : null;
        // A PDF that can't be opened shows why, as the reader's PDF loader (PdfTocLoader) gives a failed open.
        String failure = opened instanceof Throwable ? ((Throwable) opened).getMessage() != null ? ((Throwable) opened).getMessage()
                : Localizer.localized("\u65e0\u6cd5\u6253\u5f00\u6b64 PDF \u6587\u6863", "Couldn't open this PDF") : null;
        int pageCount = document != null ? document.getDocument().entries.size() : 0;
        java.util.List<PdfOutlineItem> toc = PdfPageImages.outline(document, composer);
        ListScrollState list = cq3.a(0, 0, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new Object[]{ComposeEffects.p(composer), DefaultValueFactory.mutableStateOf(null),
                    DefaultValueFactory.mutableStateOf(Boolean.FALSE), new int[]{-1}, DefaultValueFactory.mutableStateOf(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        Object[] kept = (Object[]) remembered;
        kotlinx.coroutines.CoroutineScope jumps = (kotlinx.coroutines.CoroutineScope) kept[0];
        MutableState2 jumpMessage = (MutableState2) kept[1];
        MutableState2 settingsOpen = (MutableState2) kept[2];
        // The row the saved page (state.initialPage) was put at the top as, once the list was laid out (-1 before).
        int[] restored = (int[]) kept[3];
        // While the annotated copy is written (Export).
        MutableState2 exporting = (MutableState2) kept[4];
        // A page's row in the list: after the title, the three action buttons and the side panel.
        int firstPage = 5;
        SuspendStep showPage = page -> {
            list.m(firstPage + ((Number) page).intValue(), 0, false);
            return kotlin.Unit.INSTANCE;
        };
        String message = (String) jumpMessage.getValue();
        // The page area in the reading theme's colours (state.colors).
        em4 area = (em4) eu6.d(bm4.b).then(new SurfaceContainer.Background(state.colors.background));
        ContentColors.provide(state.colors.textColor, composer, () -> ScrollingLists.lazyColumn(area, list, null, null, null, null, true, null, scope -> {
            LazyListScope items = (LazyListScope) scope;
            items.item("reader-title", null, new LabelText(state.title, 2));
            items.item("reader-actions", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                Buttons.button(callbacks.onBack::invoke, null, true, null, null, null,
                        new Cleanup(-1540026002, new LabelText(new String[]{"\u8fd4\u56de", "Back"}, 1), false), (ComposerHandle) c, 0, 0);
                Buttons.button(() -> {
                    if (document != null) {
                        PdfPageImages.export(context, state.pdfFile, document, notes, state.documentTitle, jumps, jumpMessage, exporting, callbacks.onExport);
                    }
                    return kotlin.Unit.INSTANCE;
                }, null, document != null, null, null, null,
                        new Cleanup(-1540026003, new LabelText(new String[]{"\u5bfc\u51fa", "Export"}, 1), false), (ComposerHandle) c, 0, 0);
                // Aa: the reading settings sheet.
                Buttons.button(() -> {
                    settingsOpen.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, null, true, new Cleanup(-1540026006, new ReaderMenuAction(10), false), (ComposerHandle) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            // The side panel: its tabs (Contents, Bookmarks, Notes) over the chosen tab's list, one row of the list.
            items.item("reader-panel", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                ComposerHandle inner = (ComposerHandle) c;
                NodeLayout.emit(inner, eu6.a, js0.a(null, null, inner, 0), () -> {
                    ReaderSidePanel.tabs(tab, toc, bookmarks, notes, inner);
                    if (tab.getValue() == ReaderTab.CONTENTS) {
                        // The contents (the PDF's outline): each entry shows its page.
                        for (PdfOutlineItem entry : toc) {
                            String label = entry.title + " \u00b7 " + Localizer.format("\u7b2c %d \u9875", "Page %d", new Object[]{entry.pageIndex + 1});
                            em4 open = Clickables.clickable(eu6.a, true, null, null, () -> showPage.invoke(entry.pageIndex), 14);
                            ComposeText.text(label, open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 262140);
                        }
                    } else if (tab.getValue() == ReaderTab.BOOKMARKS) {
                        // The bookmarks (their labels, "Page N" unless named): each shows its page.
                        for (Object each : bookmarks) {
                            Bookmark bookmark = (Bookmark) each;
                            em4 open = Clickables.clickable(eu6.a, true, null, null, () -> showPage.invoke(bookmark.position.chapterIndex), 14);
                            ComposeText.text(bookmark.position.label, open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 262140);
                        }
                    } else {
                        for (Object each : notes) {
                            note((ReadingNote) each, document, callbacks, jumps, jumpMessage, showPage, inner);
                        }
                    }
                    // A note the note panel deleted: "Note deleted" and Undo.
                    DeletedNotes.row(context, ApiClientHolder.get().getNavigator(), inner);
                });
                return kotlin.Unit.INSTANCE;
            });
            // The pages, each drawn from its rendered bitmap once the document is open.
            // The pages, each with its Add note: a highlight of the page (onHighlight), listed in the Notes tab.
            // Each page row has its key, so it keeps its own picture and render when the contents come in above it.
            items.items(pageCount, (kotlin.jvm.functions.Function1<Object, Object>) i -> "reader-page-" + i, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, ch) -> {
                int page = ((Number) index).intValue();
                ComposerHandle inner = (ComposerHandle) c;
                NodeLayout.emit(inner, eu6.a, js0.a(null, null, inner, 0), () -> {
                    // A drag on the page marks it (AppHelpers.drawPathSegment): a text range through the page's text
                    // layer (none is read here), else the dragged region; markPage makes the note of it.
                    oh2 onDrag = (first, last, width) -> {
                        TocEntry entry = document.getPage(page);
                        PdfPageGeometry geometry = entry.geometry();
                        kh2 mark = marked -> markPage(document, page, marked, callbacks);
                        AppHelpers.drawPathSegment(geometry, null, ((Number) width).floatValue() / entry.width, 0f, 0f, (FloatPoint) first,
                                (FloatPoint) last, geometry.cropBox, null, true, mark, mark);
                        return kotlin.Unit.INSTANCE;
                    };
                    PdfPageImages.page(document, page, list.shows(firstPage + page), onDrag, inner);
                    // Once laid out, the saved page goes to the top (again when the contents come in above the pages); after
                    // that the first page shown is the reader's page (onPageChange, which saves it).
                    ComposeEffects.k((kotlin.jvm.functions.Function0<Object>) () -> {
                        if (restored[0] != firstPage + state.initialPage) {
                            if (list.j().totalCount > firstPage + state.initialPage) {
                                if (state.initialPage > 0) list.m(firstPage + state.initialPage, 0, false);
                                restored[0] = firstPage + state.initialPage;
                            }
                        } else if (list.shows(firstPage + page) && (page == 0 || !list.shows(firstPage + page - 1))) {
                            callbacks.onPageChange.invoke(page);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, inner);
                    String label = Localizer.format("\u7b2c %d \u9875", "Page %d", new Object[]{page + 1});
                    ReadingAnchor anchor = new ReadingAnchor(BookFormat.PDF, label, "", "", "", java.util.Collections.singletonList(
                            new PdfPage(page, java.util.Collections.emptyList(), null, 0)), null, null, null, null, null, null, null, null, page,
                            null, null, null, null, null, 0);
                    Buttons.button(() -> callbacks.onHighlight.v(anchor, "", NoteColor.YELLOW), null, true, new Cleanup(-1540026004,
                            new LabelText(new String[]{"\u6dfb\u52a0\u7b14\u8bb0", "Add note"}, 1), false), inner, 0);
                });
                return kotlin.Unit.INSTANCE;
            });
            if (message != null) {
                items.item("reader-message", null, new LabelText(message, 2));
            }
            if (failure != null) {
                items.item("reader-failure", null, new LabelText(failure, 2));
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0));
        if ((Boolean) settingsOpen.getValue()) {
            // A PDF's sheet: page mode, background and keep screen on, each through the screen's own callbacks.
            EpubPreferences settings = state.settings;
            ReadingSettingsPanel panel = new ReadingSettingsPanel(BookFormat2.PDF, false, null, settings, null, null, settings.pdfMode,
                    callbacks.onSettingsChange::invoke, false, settings.keepScreenOn, callbacks.onKeepScreenOnChange::invoke);
            Dialogs.bottomSheet(() -> {
                settingsOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null, new Cleanup(-1540026007, panel, true), composer, 0, 2);
        }
        if ((Boolean) exporting.getValue()) {
            // The first commit's progress dialog, until the copy is ready.
            Dialogs.alertDialog(() -> kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> kotlin.Unit.INSTANCE,
                    null, null, new Cleanup(-1540026008, new ReaderMenuActions(20), false), new Cleanup(-1540026009, new ReaderMenuActions(21), false),
                    null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
        }
        if (state.initialNote != null) {
            ComposeEffects.k((kotlin.jvm.functions.Function0<Object>) () -> callbacks.onInitialNoteShown.invoke(state.initialNote, null), composer);
        }
        composer.endGroup(false);
    }

    /**
     * A note in the Notes tab: the quote, else the text, else the place, which opens in the note dialog when tapped
     * (onEditNote), and Go to page: the note's jump back to its place (or why it can't).
     */
    private static void note(ReadingNote note, PdfRenderCache document, ArticleReaderCallbacks callbacks, kotlinx.coroutines.CoroutineScope jumps,
                             MutableState2 jumpMessage, SuspendStep showPage, ComposerHandle composer) {
        String line = note.quote != null && !note.quote.isEmpty() ? note.quote : note.text;
        line = line != null && !line.isEmpty() ? line : note.positionText();
        em4 open = Clickables.clickable(eu6.a, true, null, null, () -> callbacks.onEditNote.invoke(note, null, null, null), 14);
        ComposeText.text(line != null ? line : "", open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 0, 262140);
        Buttons.button(() -> {
            if (document != null) {
                PdfPageImages.jump(note, document, jumps, jumpMessage, showPage);
            }
            return kotlin.Unit.INSTANCE;
        }, null, document != null, new Cleanup(-1540026005, new LabelText(new String[]{"\u8df3\u8f6c\u5230\u9875", "Go to page"}, 1), false),
                composer, 0);
    }

    /**
     * A page's mark (a PdfTextSelection or a PdfRect of the page, or null): its anchor (ReaderTask 11) is added as a note
     * in its colour (ReaderTask 12) through onHighlight, which keeps the anchor's rects and quote.
     */
    private static Object markPage(PdfRenderCache document, int page, Object marked, ArticleReaderCallbacks callbacks) {
        ReaderTask anchor = new ReaderTask(marked instanceof PdfTextSelection ? marked : null, marked instanceof PdfRect ? marked : null,
                document.getPage(page), (Object) page, document.getDocument(), 11);
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> add = (made, kind, color, note) ->
                callbacks.onHighlight.v(made, ((ReadingAnchor) made).quote, color);
        Supplier close = new Supplier() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        };
        return new ReaderTask(anchor, add, close, DefaultValueFactory.mutableStateOf(NoteColor.YELLOW),
                DefaultValueFactory.mutableStateOf(Boolean.TRUE), 12).invoke();
    }

    /**
     * EmbeddedResourceScanner: an image that is not inline must be an absolute http(s) URL to be saved offline;
     * any other fails the download with the shared image failure.
     */
    public static void validateImageUrl(String url) {
        java.net.URI uri = null;
        try {
            uri = new java.net.URI(url);
        } catch (java.net.URISyntaxException ignored) {
        }
        String scheme = uri == null ? null : uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("http")) || uri.getHost() == null) {
            throw ReaderUtilsKt.<RuntimeException>sneakyThrowUrl(ImageValidator.imageSaveFailure());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrowUrl(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** ScreenStateAction's cancel kinds: sets a flag held in a state. */
    public static void updateFlag(MutableState2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The pointer loop PlaybackLoopContinuation resumes (PlaybackLoop.run). */
    public static Object runPlaybackLoop(DelegatingDensity scope, LoopState state, ResultHolder done, pn5 pass,
                                         kotlin.coroutines.Continuation continuation) {
        return PlaybackLoop.run(scope, state, done, pass, continuation);
    }
}
