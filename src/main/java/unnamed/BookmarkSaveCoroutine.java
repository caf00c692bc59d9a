/*
 * Coroutine body that saves a bookmark's name for a LocalDocument and reports failure to the
 * reader activity. create copies every captured value into a fresh instance and stores the scope
 * argument in p. invoke builds that copy and runs invokeSuspend on it once. invokeSuspend saves
 * only when the repository reports an original for the document id. Any exception from the save is
 * turned into a localized message posted to the activity's errorMessage rather than propagated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import net.lorlavan.knee.localreader.LocalDocumentReaderActivity;

public final class BookmarkSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p;
    public final LocalLibrary bookmarkRepository;
    public final LocalDocument bookmark;
    public final NoteStore db;
    public final Bookmark txt;
    public final String parent;
    public final Integer spk;
    public final LocalDocumentReaderActivity activity;

    public BookmarkSaveCoroutine(LocalLibrary bookmarkRepository, LocalDocument bookmark,
                                 NoteStore noteStore, Bookmark bookmark2, String id, Integer metadata,
                                 LocalDocumentReaderActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 shape of invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.bookmarkRepository = bookmarkRepository;
        this.bookmark = bookmark;
        this.db = noteStore;
        this.txt = bookmark2;
        this.parent = id;
        this.spk = metadata;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // invoke works on a new copy from create, never on this instance, so each call gets its
        // own p. It runs the body synchronously and returns Unit whatever the outcome.
        BookmarkSaveCoroutine coroutine = (BookmarkSaveCoroutine) create((Continuation) continuation, (CoroutineScope) event);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object event) {
        BookmarkSaveCoroutine bookmarkSaveCoroutine =
                new BookmarkSaveCoroutine(this.bookmarkRepository, this.bookmark, this.db, this.txt, this.parent, this.spk, this.activity, continuation);
        // p carries the CoroutineScope argument into invokeSuspend, which reads it back as the
        // scope.
        bookmarkSaveCoroutine.p = event;
        return bookmarkSaveCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.p;
        // Rethrows if the value this coroutine was resumed with is a failure, before any work is
        // done.
        ResultUtils.throwOnFailure(obj);
        String documentId = this.bookmark.documentId;

        // If hasOriginal is false for this document id, nothing is written and no message is
        // shown.
        if (this.bookmarkRepository.hasOriginal(documentId)) {
            Object result;
            // Any Throwable from save is captured as a ReaderFailure, so the coroutine itself
            // completes normally.
            try {
                // The note store is passed together with the document, the Bookmark's id, the
                // parent string and spk.
                BookmarkWriter.save(this.db, this.bookmark, this.txt.id, this.parent, this.spk);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new ReaderFailure(e);
            }
            // The English or Chinese text is chosen per call from LocaleSettings. The coroutine
            // still returns Unit after posting.
            if (ResultUtils.exceptionOrNull(result) != null) {
                ObservableValue errorState = this.activity.errorMessage;
                String message = (LocaleSettings.prefersEnglish() ? "Could not save bookmark name." : "书签名称未能保存");
                errorState.getClass();

                // postValue receives null as its first argument and the message as its second.
                errorState.postValue(null, message);
            }
        }
        return Unit.INSTANCE;
    }
}
