package unnamed;

import java.io.File;
import java.util.Collections;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

/**
 * Written from its caller (SwitchLambda kind 6, the local reader activity's content): the app theme around the local
 * reader, which opens the document of the pending launch request. Once per request the document is looked up in the
 * library and opened (ReaderSuspendTask case 2: the open time, the book's own bookmarks into the notes); the reader
 * content is AppHelpers.LocalMediaContent over its original file, in the book's reading preferences, and each new reading
 * position goes to the activity's position saver (ReaderLaunchLambda variant 1). The reader's annotate call makes a note
 * (DocumentResolveAction) that opens in the note panel (RecomposerHelper.q); its settings call opens the reading settings
 * sheet (settings), whose values it shows and saves, and a text book's encoding chosen where it can't be read is saved
 * as the sheet saves it; the callbacks of its other parts are none here. Without the document the reader's loading
 * status shows (LoadingContent kind 0).
 */
public final class ContentLambdaB implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final x07 appearanceState;
    public final android.app.Activity activity;
    public final AppContainer2 container;
    public final Integer accountId;
    public final x07 requestState;

    public ContentLambdaB(x07 appearanceState, android.app.Activity activity, AppContainer2 container, Integer accountId, x07 requestState) {
        this.appearanceState = appearanceState;
        this.activity = activity;
        this.container = container;
        this.accountId = accountId;
        this.requestState = requestState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppComposables.theme(null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            Object request = requestState.getValue();
            if (request instanceof LocalReaderLaunchRequest) {
                open((LocalReaderLaunchRequest) request, (ComposerHandle) c);
            }
            return kotlin.Unit.INSTANCE;
        }, (ComposerHandle) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    private void open(LocalReaderLaunchRequest request, ComposerHandle composer) {
        String id = request.documentId;
        LocalDocumentReaderActivity reader = (LocalDocumentReaderActivity) activity;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY || !id.equals(((Object[]) remembered)[0])) {
            LocalLibrary library = LocalLibrary.Companion.getLibrary(activity);
            LocalDocument doc = library.findById(id);
            File file = doc != null ? library.resolveOriginal(id) : null;
            NoteStore notes = container != null ? (NoteStore) container.noteStoreLazy.getValue() : null;
            if (doc != null && notes != null) {
                BlockingRunner.launch(reader.scope, kotlinx.coroutines.Dispatchers.getIO(), null,
                        new ReaderSuspendTask(doc, library, notes, reader, null, 2), 2);
            }
            ReaderLaunchLambda saver = new ReaderLaunchLambda(doc, reader.scope, library, notes, accountId, reader, 1);
            // The reader's annotate call (DocumentResolveAction): the note it makes or opens is the one the note panel shows.
            MutableState2 editing = DefaultValueFactory.mutableStateOf(null);
            ah2 enabled = () -> notes != null;
            DocumentResolveAction resolve = new DocumentResolveAction(doc, doc != null ? doc.toDocumentKey() : null, enabled,
                    DefaultValueFactory.mutableStateOf(Boolean.FALSE), editing);
            ph2 onAnnotate = (anchor, type, color, note) -> resolve.invoke(anchor, type, color, note);
            // The reading settings: the book's record and preferences as shown, whether their sheet is open, the window's
            // keep-screen-on (LambdaDispatcher 0: the activity's flag).
            remembered = new Object[]{id, DefaultValueFactory.mutableStateOf(doc), file, saver, notes, editing, onAnnotate,
                    DefaultValueFactory.mutableStateOf(doc != null ? doc.preferences : null), DefaultValueFactory.mutableStateOf(Boolean.FALSE),
                    new LambdaDispatcher(0, reader)};
            composer.updateRememberedValue(remembered);
        }
        LocalDocument doc = (LocalDocument) ((MutableState2) ((Object[]) remembered)[1]).getValue();
        if (doc == null) {
            new LoadingContent(PageRenderer.forTheme(ThemeMode2.SYSTEM, request.initialAppColorScheme), 0).G(composer, 1);
            return;
        }
        File file = (File) ((Object[]) remembered)[2];
        ReaderLaunchLambda saver = (ReaderLaunchLambda) ((Object[]) remembered)[3];
        kh2 onPosition = position -> saver.invoke(position);
        Object[] slots = (Object[]) remembered;
        MutableState2 prefsState = (MutableState2) slots[7];
        MutableState2 settingsOpen = (MutableState2) slots[8];
        EpubPreferences prefs = (EpubPreferences) prefsState.getValue();
        PageRenderer colors = PageRenderer.forTheme(prefs.theme, request.initialAppColorScheme);
        // The saved keep-screen-on goes to the window while the book is open (ReaderActionLambda stage 6), again on each change.
        ComposeEffects.g(new ReaderActionLambda(slots[9], doc, file, prefsState, null, 6), composer, prefs.keepScreenOn);
        None none = None.INSTANCE;
        ah2 onBack = () -> {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        };
        nh2 onSettings = new nh2() {
            @Override
            public Object G(Object shown, Object preferences) {
                settingsOpen.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
        };
        // A text book's new encoding or chapter detection makes a new reader, which reads its sections again.
        composer.startMovableGroup(-1369601210, doc.textSettings);
        AppHelpers.LocalMediaContent(doc, file, null, colors, prefs, Collections.emptyList(), Collections.emptyList(), 0, null,
                onSettings, none, none, onPosition, none, (ph2) slots[6], textSettings(doc, (MutableState2) slots[1], reader), none, none,
                onBack, none, none, none,
                DocumentViewportStore.Companion.a(activity), (bj2) composer, 0);
        composer.endGroup(false);
        if ((Boolean) settingsOpen.getValue()) {
            settings(doc, prefsState, (SuspendStep) slots[9], (MutableState2) slots[1], reader, composer, () -> {
                settingsOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            });
        }
        MutableState2 editing = (MutableState2) slots[5];
        ReadingNote note = (ReadingNote) editing.getValue();
        if (note != null && slots[4] != null) {
            RecomposerHelper.q(note, (NoteStore) slots[4], accountId, () -> {
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, selected -> {
                editing.setValue(selected);
                return kotlin.Unit.INSTANCE;
            }, false, none, composer, 0, 0);
        }
    }

    /**
     * The reading settings sheet (ReadingSettingsPanel) for the book: a change of the preferences shows at once and is
     * saved in the library (LocalLibrary.updateItem with LambdaDispatcher 2, SettingsSaveTask); keep screen on through
     * MultiStepLambda 9 (the window's flag, saved); a text book's encoding and chapter detection through
     * ReaderActionLambda stage 5, after which the record is read again. The library's reader shows no two pages: no switch.
     */
    private static void settings(LocalDocument doc, MutableState2 prefsState, SuspendStep keep, MutableState2 docState,
                                 LocalDocumentReaderActivity reader, ComposerHandle composer, ah2 onClose) {
        LocalLibrary library = LocalLibrary.Companion.getLibrary(reader);
        EpubPreferences prefs = (EpubPreferences) prefsState.getValue();
        kh2 onChange = p -> {
            prefsState.setValue(p);
            return BlockingRunner.launch(reader.scope, kotlinx.coroutines.Dispatchers.getIO(), null,
                    new SettingsSaveTask(library, doc, (EpubPreferences) p, null, 0), 2);
        };
        MultiStepLambda keepOn = new MultiStepLambda(keep, doc, reader.scope, library, prefsState, 9);
        kh2 onText = textSettings(doc, docState, reader);
        ItemFormat text = doc.textSettings != null ? doc.textSettings : new ItemFormat(TextCharset.UTF8, true);
        ReadingSettingsPanel panel = new ReadingSettingsPanel(doc.kind, false, null, prefs, text, onText,
                doc.kind == BookFormat2.PDF ? prefs.pdfMode : prefs.textMode, onChange, false, prefs.keepScreenOn, keepOn::invoke);
        Dialogs.bottomSheet(onClose::invoke, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null,
                new Cleanup(-1369601211, panel, true), composer, 0, 2);
    }

    /** A text book's encoding and chapter detection saved (ReaderActionLambda stage 5), after which the record is read again. */
    private static kh2 textSettings(LocalDocument doc, MutableState2 docState, LocalDocumentReaderActivity reader) {
        LocalLibrary library = LocalLibrary.Companion.getLibrary(reader);
        return f -> BlockingRunner.launch(reader.scope, kotlinx.coroutines.Dispatchers.getIO(), null, (scope, c) -> {
            ItemFormat format = (ItemFormat) f;
            new ReaderActionLambda(library, doc, new EncodingSettings(format.encoding, format.automaticChapters), null, 5)
                    .invoke(scope, c);
            LocalDocument read = library.findById(doc.documentId);
            if (read != null) reader.runOnUiThread(() -> docState.setValue(read));
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /** The reader's callbacks that this content gives no work: each does nothing. */
    private static final class None implements nh2, kh2, oh2, ph2, ah2 {
        static final None INSTANCE = new None();

        @Override
        public Object G(Object a, Object b) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object x(Object a) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object v(Object a, Object b, Object c) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object B(Object a, Object b, Object c, Object d) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object a() {
            return kotlin.Unit.INSTANCE;
        }
    }
}
