/*
 * One suspend-lambda class carries twelve unrelated coroutine bodies for the reader screens,
 * picked by stage: 0 through 10, plus a default that create builds as 11. invoke is the entry
 * point: it calls create to copy this instance's captured values into a fresh instance tied to the
 * new continuation, then runs that copy's invokeSuspend, which switches on stage again. The
 * meaning of dataA, contextSlot, dataB and scope differs per stage and is fixed only by the casts
 * in create and invokeSuspend, so those casts must agree for each stage.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.text.Charsets;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;
import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class ReaderActionLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend; any value outside 0 to 10 takes the
     * default branch.
     */
    public final int stage;
    /**
     * A captured value whose type depends on stage; for stage 0, for example, dataA is the
     * NoteBackupManager, contextSlot the Context and dataB the target Uri.
     */
    public final Object contextSlot;
    public final Object dataA;
    public final Object dataB;
    /**
     * Not final because create assigns it after construction. Stages 0, 1, 3, 4, 5, 8 and 10
     * receive the CoroutineScope passed to create. Stages 2, 6, 7, 9 and the default hold a
     * captured value passed through a constructor: a String key, a SuspendStep, a Serializable
     * result, an AppContainer2 or a RangeReadable.
     */
    public Object scope;

    /**
     * Argument order differs from field order: obj goes to dataA, obj2 to contextSlot and obj3 to
     * dataB, and scope stays null until create fills it.
     */
    public ReaderActionLambda(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.dataA = obj;
        this.contextSlot = obj2;
        this.dataB = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                return ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                return ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 8:
                return ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 9:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                return ((ReaderActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.stage) {
            case 0:
                ReaderActionLambda readerActionLambda = new ReaderActionLambda((NoteBackupManager) this.dataA, (Context) this.contextSlot, (Uri) this.dataB, continuation, 0);
                readerActionLambda.scope = obj;
                return readerActionLambda;
            case 1:
                ReaderActionLambda readerActionLambda2 = new ReaderActionLambda((PointerScope) this.dataA, (ViewModelCaller) this.contextSlot, (SectionHost) this.dataB, continuation, 1);
                readerActionLambda2.scope = obj;
                return readerActionLambda2;
            case 2:
                return new ReaderActionLambda((String) this.scope, (BookManifest) this.dataA, (MutableState2) this.contextSlot, (MutableState2) this.dataB, continuation, 2);
            case 3:
                ReaderActionLambda readerActionLambda3 = new ReaderActionLambda((LocalDocumentReaderActivity) this.dataA, (LocalReaderLaunchRequest) this.contextSlot, (AppContainer2) this.dataB, continuation, 3);
                readerActionLambda3.scope = obj;
                return readerActionLambda3;
            case 4:
                ReaderActionLambda readerActionLambda4 = new ReaderActionLambda((LocalLibrary) this.dataA, (LocalDocument) this.contextSlot, (EpubInspection) this.dataB, continuation, 4);
                readerActionLambda4.scope = obj;
                return readerActionLambda4;
            case 5:
                ReaderActionLambda readerActionLambda5 = new ReaderActionLambda((LocalLibrary) this.dataA, (LocalDocument) this.contextSlot, (EncodingSettings) this.dataB, continuation, 5);
                readerActionLambda5.scope = obj;
                return readerActionLambda5;
            case 6:
                return new ReaderActionLambda((SuspendStep) this.scope, (LocalDocument) this.dataA, (File) this.contextSlot, (MutableState2) this.dataB, continuation, 6);
            case 7:
                return new ReaderActionLambda((Serializable) this.scope, (LocalDocumentReaderActivity) this.dataA, (MutableState2) this.contextSlot, (MutableState2) this.dataB, continuation, 7);
            case 8:
                ReaderActionLambda readerActionLambda6 = new ReaderActionLambda((DocumentViewportStore) this.dataA, (String) this.contextSlot, (PdfDocument2) this.dataB, continuation, 8);
                readerActionLambda6.scope = obj;
                return readerActionLambda6;
            case 9:
                return new ReaderActionLambda((Context) this.contextSlot, (AppContainer2) this.scope, (MutableState2) this.dataA, (State) this.dataB, continuation);
            case 10:
                ReaderActionLambda readerActionLambda7 = new ReaderActionLambda((AtomicReference) this.dataA, (Context) this.contextSlot, (MutableState2) this.dataB, continuation, 10);
                readerActionLambda7.scope = obj;
                return readerActionLambda7;
            default:
                return new ReaderActionLambda((RangeReadable) this.scope, (SuspendStep) this.dataA, this.contextSlot, this.dataB, continuation, 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // Reused by stages 0 and 8 to hold either the result or a Failure2 wrapping the caught
        // throwable.
        Object str = null;
        switch (this.stage) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Every stage passes the resume value to ResultUtils.throwOnFailure before doing
                // its own work.
                ResultUtils.throwOnFailure(obj);
                NoteBackupManager noteBackupManager = (NoteBackupManager) this.dataA;
                Context context = (Context) this.contextSlot;
                Uri uri = (Uri) this.dataB;
                // Any throwable here, including one from the locale lookup, is captured as a
                // Failure2, so this stage returns a String message rather than throwing.
                try {
                    noteBackupManager.exportBackup(context, uri);
                    LocaleSettings.Companion.getClass();
                    LocaleSettings current = LocaleSettings.current();
                    current.getClass();
                    str = current.isEnglish() ? "Bookshelf & notes backup exported" : "书架与笔记备份已导出";
                } catch (Throwable th) {
                    str = new Failure2(th);
                }
                // A failure becomes its message; a failure with no message gets a fallback, in
                // English when prefersEnglish is true and in Chinese otherwise.
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(str);
                if (exceptionOrNull != null) {
                    str = exceptionOrNull.getMessage();
                    if (str == null) {
                        z = LocaleSettings.prefersEnglish();
                        str = "备份导出未完成";
                        if (z) {
                            str = "Backup export did not complete";
                        }
                    }
                }
                return str;
            case 1:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                // UNDISPATCHED starts each child on the current thread until its first suspension.
                // Both children share the PointerScope: the first works with the ViewModelCaller
                // and the second with the SectionHost. This body returns without waiting for
                // either child.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                BlockingRunner.launch(coroutineScope2, null, coroutineStart, new SyncStep((PointerScope) this.dataA, (ViewModelCaller) this.contextSlot, null, 0), 1);
                BlockingRunner.launch(coroutineScope2, null, coroutineStart, new SyncStep((PointerScope) this.dataA, (SectionHost) this.dataB, null, 1), 1);
                return UnitValue.INSTANCE;
            case 2:
                BookManifest bookManifest = (BookManifest) this.dataA;
                ResultUtils.throwOnFailure(obj);
                String str2 = (String) this.scope;
                BookCatalogNode findCategoryBySlugOrId;
                Iterable nodes;
                // If the key, the manifest or its node list is null, there is no match and no
                // state changes.
                if (str2 != null && bookManifest != null && (nodes = bookManifest.nodes) != null) {
                    // First catalog node whose slug or id matches the requested key.
                    Iterator iterator = nodes.iterator();
                    Object candidate;
                    BookCatalogNode candidateNode;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        candidateNode = (BookCatalogNode) candidate;
                    } while (!ObjectUtils.areEqual(candidateNode.slug, str2) && !ObjectUtils.areEqual(candidateNode.id, str2));
                    findCategoryBySlugOrId = (BookCatalogNode) candidate;
                } else {
                    findCategoryBySlugOrId = null;
                }
                if (findCategoryBySlugOrId != null) {
                    String id = findCategoryBySlugOrId.id;
                    // A matched category that is unavailable and has no published entries sets the
                    // contextSlot state to false. Otherwise that state is left as it was.
                    if (!findCategoryBySlugOrId.available && findCategoryBySlugOrId.publishedCount == 0) {
                        ((MutableState2) this.contextSlot).setValue(Boolean.FALSE);
                    }
                    MutableState2 mutableState2 = (MutableState2) this.dataB;
                    List value = (List) mutableState2.getValue();
                    Object ancestors = null;
                    if (bookManifest != null) {
                        ancestors = bookManifest.collectAncestors(java.util.Collections.singleton(id));
                    }
                    // The current list is extended with the ancestors of the matched id, then the
                    // id is removed and duplicates are dropped. For example, a current list [a]
                    // with ancestors [root, a] for id c yields a list holding a and root without
                    // c. Without a manifest, the ancestors count as empty.
                    mutableState2.setValue(CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.minusElement(CollectionUtils.plus(value, (Iterable) (ancestors == null ? java.util.Collections.EMPTY_LIST : ancestors)), id))));
                }
                return UnitValue.INSTANCE;
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                Context context2 = (LocalDocumentReaderActivity) this.dataA;
                LocalReaderLaunchRequest localReaderLaunchRequest = (LocalReaderLaunchRequest) this.contextSlot;
                AppContainer2 appContainer2 = (AppContainer2) this.dataB;
                LocalReaderCompanion localDocumentReaderCompanion = LocalDocumentReaderActivity.Companion;
                // The library and note store are resolved the same way: a non-blank test path from
                // the launch request wins, and a blank string counts as absent.
                String testLibraryRootPath = localReaderLaunchRequest.testLibraryRootPath;
                if (testLibraryRootPath != null && StringUtils.isBlank(testLibraryRootPath)) {
                    testLibraryRootPath = null;
                }
                LocalLibrary library;
                if (testLibraryRootPath != null) {
                    library = new LocalLibrary(new File(testLibraryRootPath));
                } else {
                    FlowHolder backupHolder;
                    NoteBackupManager backupManager;
                    // Any null in this chain (no container, no backup manager, or a manager
                    // without appStorage) falls back to the companion's library for the
                    // application context.
                    if (appContainer2 == null
                            || (backupManager = (NoteBackupManager) UriInputKt.getNoteBackupState(appContainer2).getValue()) == null
                            || (library = backupManager.appStorage) == null) {
                        LocalLibraryHelper libraryHelper = LocalLibrary.Companion;
                        Context applicationContext = context2.getApplicationContext();
                        library = libraryHelper.getLibrary(applicationContext);
                    }
                }
                Context context3 = (LocalDocumentReaderActivity) this.dataA;
                AppContainer2 appContainer3 = (AppContainer2) this.dataB;
                String testNotesRootPath = ((LocalReaderLaunchRequest) this.contextSlot).testNotesRootPath;
                if (testNotesRootPath != null && StringUtils.isBlank(testNotesRootPath)) {
                    testNotesRootPath = null;
                }
                NoteStore store;
                if (testNotesRootPath != null) {
                    store = new NoteStore(new File(testNotesRootPath), new ServiceFactory2(appContainer3, 25));
                } else {
                    FlowHolder noteStoreHolder;
                    if (appContainer3 == null
                            || (store = (NoteStore) appContainer3.z.getValue()) == null) {
                        NoteValidator noteCompanion = NoteStore.Companion;
                        Context applicationContext = context3.getApplicationContext();
                        store = noteCompanion.getNoteStore(applicationContext, new ServiceFactory2(appContainer3, 26));
                    }
                }
                // The activity's last reading position is written before the stores are handed
                // out, but only when the library still has that document's original. A failed
                // write sets hasSaveError to true instead of throwing.
                Pair3 localizedMessage = ((LocalDocumentReaderActivity) this.dataA).latestPosition;
                if (localizedMessage != null) {
                    LocalDocumentReaderActivity readerActivity = (LocalDocumentReaderActivity) this.dataA;
                    String str3 = (String) localizedMessage.first;
                    ReadingPosition readerEvent = (ReadingPosition) localizedMessage.second;
                    if (library.hasOriginal(str3)) {
                        Object updateResult;
                        try {
                            updateResult = library.updateDocument(str3, readerEvent);
                        } catch (Throwable th2) {
                            updateResult = new Failure2(th2);
                        }
                        if (ResultUtils.exceptionOrNull(updateResult) != null) {
                            MutableLiveText hasSaveError = readerActivity.hasSaveError;
                            hasSaveError.set(null, Boolean.TRUE);
                        }
                    }
                }
                // Viewport data sits next to the library root, so a root of /x/library gives
                // /x/reader-viewport. It is pruned to the ids of documents still in the library. A
                // root with no parent skips this step, and any error while pruning is ignored.
                File parentFile = library.root.getParentFile();
                if (parentFile != null) {
                    try {
                        DocumentViewportStore viewportStore = new DocumentViewportStore(new File(parentFile, "reader-viewport"));
                        Iterable sortedItems = library.sortedItems();
                        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(sortedItems, 10));
                        Iterator it = sortedItems.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((LocalDocument) it.next()).documentId);
                        }
                        viewportStore.retainDocuments(CollectionUtils.toSet(arrayList));
                    } catch (Throwable th3) {
                        // Viewport cleanup is best effort.
                    }
                }
                ((LocalDocumentReaderActivity) this.dataA).positionStore = library;
                ((LocalDocumentReaderActivity) this.dataA).noteDraftStore = store;
                // The returned pair holds the same library and store just assigned to the
                // activity's positionStore and noteDraftStore.
                return new Pair3(library, store);
            case 4:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                LocalLibrary localLibrary = (LocalLibrary) this.dataA;
                String str4 = ((LocalDocument) this.contextSlot).documentId;
                // The inspection is saved only for a document whose original still exists. Any
                // throwable from the save is swallowed, and the stage returns UnitValue either
                // way.
                if (localLibrary.hasOriginal(str4)) {
                    EpubInspection epubInspection = (EpubInspection) this.dataB;
                    try {
                        localLibrary.saveInspection(str4, epubInspection);
                    } catch (Throwable th4) {
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                if (((LocalLibrary) this.dataA).hasOriginal(((LocalDocument) this.contextSlot).documentId)) {
                    LocalLibrary localLibrary2 = (LocalLibrary) this.dataA;
                    LocalDocument bookmarkEntry = (LocalDocument) this.contextSlot;
                    EncodingSettings encodingSettings = (EncodingSettings) this.dataB;
                    try {
                        String documentId = bookmarkEntry.documentId;
                        // The timestamp is taken before entering the lock. The charset and
                        // automaticChapters choice are stored with it through updateItem while
                        // localLibrary2.lock is held. As in stage 4, only existing originals are
                        // updated and errors are swallowed.
                        long currentTimeMillis = System.currentTimeMillis();
                        synchronized (localLibrary2.lock) {
                            localLibrary2.updateItem(documentId, new LambdaDispatcher(currentTimeMillis, new ItemFormat(encodingSettings.charset, encodingSettings.automaticChapters)));
                        }
                    } catch (Throwable th5) {
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                ResultUtils.throwOnFailure(obj);
                SuspendStep cacheKey = (SuspendStep) this.scope;
                LocalDocument bookmarkEntry2 = (LocalDocument) this.dataA;
                File file2 = (File) this.contextSlot;
                // The callback gets keepScreenOn from the preferences state only while both a
                // document and its file are present; otherwise it gets false.
                if (bookmarkEntry2 == null || file2 == null) {
                    z = false;
                } else {
                    z = ((EpubPreferences) ((MutableState2) this.dataB).getValue()).keepScreenOn;
                }
                cacheKey.invoke(Boolean.valueOf(z));
                return UnitValue.INSTANCE;
            case 7:
                ResultUtils.throwOnFailure(obj);
                // scope holds the outcome of an undo. A Failure2 shows a localized error on the
                // activity and leaves both states alone; any other value clears both states to
                // null.
                if (((Serializable) this.scope) instanceof Failure2) {
                    MutableLiveText errorMessage = ((LocalDocumentReaderActivity) this.dataA).errorMessage;
                    String undoFailedMessage = LocaleSettings.prefersEnglish() ? "Could not undo mark." : "标记未能撤销";
                    errorMessage.set(null, undoFailedMessage);
                } else {
                    ((MutableState2) this.contextSlot).setValue(null);
                    ((MutableState2) this.dataB).setValue(null);
                }
                return UnitValue.INSTANCE;
            case 8:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                DocumentViewportStore documentViewportStore = (DocumentViewportStore) this.dataA;
                String str5 = (String) this.contextSlot;
                PdfDocument2 pdfDocument2 = (PdfDocument2) this.dataB;
                try {
                    // Loads the saved viewport for the key and the PDF's id. A throwing load
                    // becomes null, so the caller gets either the stored value or null.
                    str = documentViewportStore.load(str5, pdfDocument2.id);
                } catch (Throwable th6) {
                    str = new Failure2(th6);
                }
                if (str instanceof Failure2) {
                    str = null;
                }
                return str;
            case 9:
                AppContainer2 appContainer22 = (AppContainer2) this.scope;
                UnitValue unit = UnitValue.INSTANCE;
                ResultUtils.throwOnFailure(obj);
                OpenBookEvent openBookEvent = (OpenBookEvent) ((MutableState2) this.dataA).getValue();
                // Nothing happens when no open-book event is pending.
                if (openBookEvent != null) {
                    Context context5 = (Context) this.contextSlot;
                    LocalReaderCompanion localDocumentReaderCompanion2 = LocalDocumentReaderActivity.Companion;
                    // Launches the reader with the event's document id, the container's local
                    // source and the current appearance scheme.
                    context5.startActivity(ReaderIntents.intentFor(localDocumentReaderCompanion2, (Context) this.contextSlot, openBookEvent.documentId, appContainer22.getLocalSource(), ((AppearanceState) ((State) this.dataB).getValue()).scheme));
                    BookImportManager bookImportManager = appContainer22.bookImportManager();
                    long j = openBookEvent.generation;
                    MutableLiveText mutableLiveText = bookImportManager.openedBook;
                    OpenBookEvent openBookEvent2 = (OpenBookEvent) mutableLiveText.getValue();
                    // The pending event is cleared only if it is still the generation just opened.
                    // Opening generation 4 while the manager already holds generation 5 leaves 5
                    // in place.
                    if (openBookEvent2 != null && openBookEvent2.generation == j) {
                        mutableLiveText.setValue(null);
                    }
                }
                return unit;
            case 10:
                Object unit2 = UnitValue.INSTANCE;
                CoroutineScope coroutineScope7 = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                AtomicReference atomicReference = (AtomicReference) this.dataA;
                Context context6 = (Context) this.contextSlot;
                try {
                    ReadingNote noteEntry = (ReadingNote) atomicReference.get();
                    // The note is written under the cache directory. Its file name uses the first
                    // 8 characters of the note id, so id abcdef123456 gives
                    // ReadingNote-abcdef12.md in English. The result of mkdirs is ignored; a
                    // failure there shows up when the file is written.
                    File file3 = new File(context6.getCacheDir(), "reading-notes-export");
                    file3.mkdirs();
                    LocaleSettings.Companion.getClass();
                    LocaleSettings current2 = LocaleSettings.current();
                    current2.getClass();
                    File file4 = new File(file3, (current2.isEnglish() ? "ReadingNote" : "阅读笔记") + "-" + StringUtils.take(noteEntry.id, 8) + ".md");
                    // Only one note is joined, so the separator never appears in the output.
                    FileReader.writeText(file4, CollectionUtils.joinToString(ListFactory.singletonList(noteEntry), "\n---\n\n", null, null, new MultiFunction(17), 30), Charsets.UTF_8);
                    LocaleSettings.Companion.getClass();
                    LocaleSettings current3 = LocaleSettings.current();
                    current3.getClass();
                    // The file is shared as text/markdown with a title in the current language.
                    FileSharing.shareFile(context6, file4, "text/markdown", current3.isEnglish() ? "Export Note" : "导出单条笔记");
                } catch (Throwable th7) {
                    unit2 = new Failure2(th7);
                }
                MutableState2 mutableState22 = (MutableState2) this.dataB;
                Throwable exceptionOrNull3 = ResultUtils.exceptionOrNull(unit2);
                // Any throwable in the block, including the one from a null note in the reference,
                // becomes a message in the dataB state, with a localized fallback when the message
                // is null.
                if (exceptionOrNull3 != null) {
                    String message = exceptionOrNull3.getMessage();
                    if (message == null) {
                        boolean isEnglish = LocaleSettings.prefersEnglish();
                        String str6 = "导出笔记失败";
                        if (isEnglish) {
                            str6 = "Failed to export note";
                        }
                        message = str6;
                    }
                    mutableState22.setValue(message);
                }
                return UnitValue.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                ReadChannelHolder readChannelHolder = new ReadChannelHolder((RangeReadable) this.scope, (SuspendStep) this.dataA);
                // Sources smaller than 5242880 bytes are read on demand from offset 0. Larger ones
                // start at size minus 65557 and preload that tail, so a size of 10,000,000 starts
                // the tail at 9,934,443. Because the threshold exceeds 65557, tailStart is never
                // negative.
                long size = readChannelHolder.size();
                ByteSource byteSource;
                if (size < 5242880L) {
                    byteSource = new ChannelByteSource(readChannelHolder, 0L);
                } else {
                    // Large sources: preload the trailing 65557 bytes into the shared buffer.
                    long tailStart = size - 65557L;
                    ChannelByteSource channelByteSource = new ChannelByteSource(readChannelHolder, tailStart);
                    // The shared buffer is cleared, filled by one read from tailStart, then
                    // flipped so its contents read from position 0, all while the source's lock is
                    // held.
                    synchronized (channelByteSource.lock) {
                        ByteBuffer buffer = channelByteSource.buffer;
                        ((Buffer) buffer).clear();
                        readChannelHolder.position(tailStart);
                        readChannelHolder.read(buffer);
                        ((Buffer) buffer).flip();
                    }
                    byteSource = new BufferedByteSource(channelByteSource);
                }
                SourceReader sourceReader = new SourceReader(byteSource);
                RangeReadable dataSource = (RangeReadable) this.scope;
                // Only a RequestHolder with a request Uri can supply a scheme. A content scheme
                // passes 5242880 to StreamedArchive; every other case passes 0.
                RequestHolder requestHolder = dataSource instanceof RequestHolder ? (RequestHolder) dataSource : null;
                Object contentType = null;
                if (requestHolder != null) {
                    Uri request = requestHolder.getRequest();
                    if (request != null) {
                        contentType = request.getScheme();
                    }
                }
                return new StreamedArchive(sourceReader, (contentType != null ? contentType.equals("content") : false) ? 5242880 : 0);
        }
    }

    /**
     * Used only for stage 9: it fixes the stage and stores the AppContainer2 directly in scope.
     */
    public ReaderActionLambda(Context context, AppContainer2 appContainer, MutableState2 openBookState, State appearanceFlow, Continuation continuation) {
        super(2, continuation);
        this.stage = 9;
        this.contextSlot = context;
        this.scope = appContainer;
        this.dataA = openBookState;
        this.dataB = appearanceFlow;
    }

    /**
     * Used by stages that capture a value in scope instead of receiving a CoroutineScope: obj goes
     * to scope, then obj2, obj3 and obj4 go to dataA, contextSlot and dataB.
     */
    public ReaderActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.scope = obj;
        this.dataA = obj2;
        this.contextSlot = obj3;
        this.dataB = obj4;
    }
}
