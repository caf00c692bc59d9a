package unnamed;

import java.io.File;
import java.util.Collections;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

/**
 * Written from its caller (SwitchLambda kind 6, the local reader activity's content): the app theme around the local
 * reader, which opens the document of the pending launch request. Once per request the document is looked up in the
 * library and opened (ReaderSuspendTask case 2: the open time, the book's own bookmarks into the notes); the reader
 * content is AppHelpers.LocalMediaContent over its original file, in the book's reading theme, and each new reading
 * position goes to the activity's position saver (ReaderLaunchLambda variant 1). The callbacks of the reader's other
 * parts (notes, annotations, settings) are none here. Without the document the id being opened is shown.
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
            remembered = new Object[]{id, doc, file, saver};
            composer.updateRememberedValue(remembered);
        }
        LocalDocument doc = (LocalDocument) ((Object[]) remembered)[1];
        if (doc == null) {
            ComposeText.text((LocaleSettings.prefersEnglish() ? "Opening " : "\u6b63\u5728\u6253\u5f00 ") + id, null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            return;
        }
        File file = (File) ((Object[]) remembered)[2];
        ReaderLaunchLambda saver = (ReaderLaunchLambda) ((Object[]) remembered)[3];
        kh2 onPosition = position -> saver.invoke(position);
        PageRenderer colors = PageRenderer.forTheme(doc.preferences.theme, request.initialAppColorScheme);
        None none = None.INSTANCE;
        ah2 onBack = () -> {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        };
        AppHelpers.LocalMediaContent(doc, file, null, colors, doc.preferences, Collections.emptyList(), Collections.emptyList(), 0, null,
                none, none, none, onPosition, none, none, none, none, none, onBack, none, none, none,
                DocumentViewportStore.Companion.a(activity), (bj2) composer, 0);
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
