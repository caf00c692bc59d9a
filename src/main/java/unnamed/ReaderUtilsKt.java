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
     * tree): the document's title over a back bar (ui.onBack), a bar that moves through the document and the text of
     * where the reader is, in the reading theme's colours. A text book moves by its sections with the TXT reader's own
     * bar (SwitchLambda kind 1), an EPUB by its spine documents, a PDF by its pages (LocalReading reads them once per
     * file, off the main thread; nothing is shown below the bar until then). It opens where the library's saved position says, and each move is handed to ui.chapter as the new
     * reading position (the activity's position saver).
     */
    public static void ReaderScreen(ViewInfo view, UiInfo ui, DocumentViewportStore store, bj2 composer, int changed) {
        composer.startReplaceGroup(-1254620873);
        android.content.Context context = (android.content.Context) composer.consume(rf.b);
        Object[] body = LocalReading.open(view, context, composer);
        LocalDocument doc = body != null ? (LocalDocument) body[0] : null;
        PreparedTxtPublication publication = body != null ? (PreparedTxtPublication) body[1] : null;
        java.util.List<LocalReading.Part> parts = body != null ? (java.util.List<LocalReading.Part>) body[2] : java.util.Collections.emptyList();
        ze5 index = body != null ? (ze5) body[3] : null;
        ze5 offset = body != null ? (ze5) body[4] : null;
        CollectedState sectionState = body != null ? (CollectedState) body[5] : null;
        PageRenderer colors = view.pageRenderer;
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
        vu0 content = new vu0(-1254620874, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            ComposerHandle inner = (ComposerHandle) c;
            if (parts.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            NodeLayout.emit(inner, eu6.d(bm4.b), js0.a(null, null, inner, 0), () -> {
                if (publication != null) {
                    new SwitchLambda(publication, index, sectionState, offset, onMove, colors, 1).G(inner, 1);
                } else {
                    partBar(parts, index, onMove, colors, doc != null && doc.kind == BookFormat2.PDF, inner);
                }
                em4 column = ScrollHelpers.scroll(c48.U(eu6.d(bm4.b), 16f), ScrollHelpers.rememberState(inner), true);
                ComposeText.text(parts.get(Math.min(index.g(), parts.size() - 1)).text, column, colors.textColor, 0L, null, null, 0L,
                        null, 0L, 0, true, Integer.MAX_VALUE, 1, null, inner, 0, 0, 262136 & ~0x400 & ~0x800);
            });
            return kotlin.Unit.INSTANCE;
        }, false);
        em4 screen = (em4) eu6.d(bm4.b).then(new SurfaceContainer.Background(colors.background));
        c48.n(view.displayTitle != null ? view.displayTitle : view.title, ui.onBack, screen, content, composer, 0);
        composer.endGroup(false);
    }

    /** An EPUB's or a PDF's bar: Previous, "Chapter i / n" or "Page i / n", Next. */
    private static void partBar(java.util.List<LocalReading.Part> parts, ze5 index, nh2 onMove, PageRenderer colors, boolean pages,
                                ComposerHandle composer) {
        int at = index.g();
        NodeLayout.emit(composer, c48.V(eu6.a, 12.0F, 4.0F), zg6.a(tu.g, ec0.w, composer, 0), () -> {
            Buttons.button(() -> move(parts, index, at - 1, onMove), null, at > 0, new Cleanup(-1254620875, new TxtReaderLabel(colors, 3), false), composer, 0);
            String label = pages ? Localizer.format("\u7b2c %d / %d \u9875", "Page %d / %d", new Object[]{at + 1, parts.size()})
                    : Localizer.format("\u7b2c %d / %d \u7ae0", "Chapter %d / %d", new Object[]{at + 1, parts.size()});
            ComposeText.text(label, null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Buttons.button(() -> move(parts, index, at + 1, onMove), null, at < parts.size() - 1, new Cleanup(-1254620876, new TxtReaderLabel(colors, 4), false), composer, 0);
        });
    }

    private static Object move(java.util.List<LocalReading.Part> parts, ze5 index, int target, nh2 onMove) {
        if (target >= 0 && target < parts.size()) {
            index.h(target);
            onMove.G(target, parts.get(target));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The article PDF screen's body (ReaderUtils2.showArticleScreen): a list with the title, the back and export
     * buttons, the document's pages (PdfPageImages) and its notes, each of which opens in the note dialog when tapped (onEditNote). The notes the
     * reader was opened for count as shown once the list is composed (onInitialNoteShown).
     */
    public static void f(ArticleDetailsState state, ArticleReaderCallbacks callbacks, DocumentViewportStore viewports,
                         ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1540026001);
        java.util.List notes = state.notes != null ? state.notes : java.util.Collections.emptyList();
        PdfRenderCache document = state.pdfFile != null ? PdfPageImages.open(state.pdfFile, state.cacheDir, composer) : null;
        int pageCount = document != null ? document.getDocument().entries.size() : 0;
        ScrollingLists.lazyColumn(eu6.a, null, null, null, null, null, true, null, scope -> {
            LazyListScope items = (LazyListScope) scope;
            items.item("reader-title", null, new LabelText(state.title, 2));
            items.item("reader-actions", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                Buttons.button(callbacks.onBack::invoke, null, true, null, null, null,
                        new Cleanup(-1540026002, new LabelText(new String[]{"\u8fd4\u56de", "Back"}, 1), false), (ComposerHandle) c, 0, 0);
                Buttons.button(() -> callbacks.onExport.invoke(state.pdfFile, state.documentTitle), null, true, null, null, null,
                        new Cleanup(-1540026003, new LabelText(new String[]{"\u5bfc\u51fa", "Export"}, 1), false), (ComposerHandle) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
            // The pages, each drawn from its rendered bitmap once the document is open.
            items.items(pageCount, null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, ch) -> {
                PdfPageImages.page(document, ((Number) index).intValue(), (ComposerHandle) c);
                return kotlin.Unit.INSTANCE;
            });
            items.items(notes.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, ch) -> {
                ReadingNote note = (ReadingNote) notes.get(((Number) index).intValue());
                String line = note.quote != null ? note.quote : note.text;
                em4 open = Clickables.clickable(eu6.a, true, null, null, () -> callbacks.onEditNote.invoke(note, null, null, null), 14);
                ComposeText.text(line != null ? line : "", open, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null,
                        (ComposerHandle) c, 0, 0, 262140);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        if (state.initialNote != null) {
            ComposeEffects.k((kotlin.jvm.functions.Function0<Object>) () -> callbacks.onInitialNoteShown.invoke(state.initialNote, null), composer);
        }
        composer.endGroup(false);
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
