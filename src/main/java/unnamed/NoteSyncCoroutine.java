/*
 * Packs six small coroutine bodies into one u57 and nh2 class and chooses the body by label. G
 * builds a fresh instance through o and runs its r with unit. The bodies do the following: forward
 * a tap point to a web view listener, import legacy notes, delete a draft note, run a
 * BookDownloadCoroutine and block for its result, look up a session entry, or write the app
 * language preference. Labels 1 and 2 hold NoteStore.lock around all their state changes.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CompletableDeferredKt;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.graphics.PointF;

import androidx.glance.session.SessionWorker;

import java.util.ArrayList;

import org.readium.r2.navigator.R2BasicWebView;

public final class NoteSyncCoroutine extends u57 implements nh2 {
    /**
     * Not final because o assigns it after construction for labels 3 to 5, where it holds the
     * value passed to G.
     */
    public Object first;
    public final Object second;
    public final int label;

    public NoteSyncCoroutine(Object first, Object second, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
    }

    public NoteSyncCoroutine(Object second, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.second = second;
    }

    @Override
    public final Object G(Object value, Object continuation) {
        int label = this.label;
        UnitValue unit = UnitValue.a;
        // For labels 1, 2 and 5 the result of r is dropped and unit returned; labels 0, 3 and 4
        // hand back r's value, such as the listener's Boolean or the deferred result.
        switch (label) {
            case 0:
                return ((NoteSyncCoroutine) o((Continuation) continuation, value)).r(unit);
            case 1:
                ((NoteSyncCoroutine) o((Continuation) continuation, value)).r(unit);
                return unit;
            case 2:
                ((NoteSyncCoroutine) o((Continuation) continuation, value)).r(unit);
                return unit;
            case 3:
                return ((NoteSyncCoroutine) o((Continuation) continuation, value)).r(unit);
            case 4:
                return ((NoteSyncCoroutine) o((Continuation) continuation, value)).r(unit);
            default:
                ((NoteSyncCoroutine) o((Continuation) continuation, value)).r(unit);
                return unit;
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        int label = this.label;
        Object second = this.second;
        // The casts fix the argument types each label expects, so a mismatch fails here before r
        // runs; labels 0 to 2 reuse this.first, while 3 to 5 take value as the new first.
        switch (label) {
            case 0:
                return new NoteSyncCoroutine((R2BasicWebView) this.first, (e06) second, continuation, 0);
            case 1:
                return new NoteSyncCoroutine((NoteStore) this.first, (ArrayList) second, continuation, 1);
            case 2:
                return new NoteSyncCoroutine((NoteStore) this.first, (String) second, continuation, 2);
            case 3: {
                NoteSyncCoroutine coroutine = new NoteSyncCoroutine((nh2) second, continuation, 3);
                coroutine.first = value;
                return coroutine;
            }
            case 4: {
                NoteSyncCoroutine coroutine = new NoteSyncCoroutine((SessionWorker) second, continuation, 4);
                coroutine.first = value;
                return coroutine;
            }
            default: {
                NoteSyncCoroutine coroutine = new NoteSyncCoroutine((LocaleSettings) second, continuation, 5);
                coroutine.first = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        int label = this.label;
        boolean handled = false;
        switch (label) {
            case 0: {
                c06 listener = ((R2BasicWebView) this.first).getListener();
                if (listener != null) {
                    PointF point = ((e06) this.second).b;
                    // handled stays false when the web view has no listener; otherwise the
                    // listener's answer for the point in e06.b is returned, boxed as a Boolean.
                    handled = ((cv1) listener).p(point);
                }
                return handled;
            }
            case 1: {
                NoteStore store = (NoteStore) this.first;
                ArrayList<LegacyNote> legacyNotes = (ArrayList<LegacyNote>) this.second;
                // The whole conversion and import run under store.lock; an empty list imports
                // nothing and still returns unit.
                synchronized (store.lock) {
                    if (!legacyNotes.isEmpty()) {
                        ArrayList<ReadingNote> notes = new ArrayList<>(CollectionUtilsKt.t0(legacyNotes, 10));
                        for (LegacyNote legacy : legacyNotes) {
                            String id = NoteCodec.normalizeUuid(legacy.uuid);
                            Integer articleId = legacy.articleId;
                            DocumentKey key;
                            // A positive articleId keys the note to that saved article, with its
                            // number as the document id; a null, zero or negative id gets a key of
                            // "legacy:" followed by the normalized uuid.
                            if (articleId != null && articleId.intValue() > 0) {
                                Integer savedId = legacy.articleId;
                                int savedIdValue = savedId;
                                String title = legacy.title;
                                // When StringUtils.t0 reports true for the title, a fallback
                                // carrying the article number is used, e.g. id 42 gives 收藏文献 #42.
                                if (StringUtils.t0(title)) {
                                    title = "收藏文献 #" + legacy.articleId;
                                }
                                ReadingOwner owner = legacy.owner;
                                key = new DocumentKey(NoteSource.ARTICLE, owner, String.valueOf(savedIdValue), title, null,
                                        null, null, savedId, null, null, 880);
                            } else {
                                String title = legacy.title;
                                if (StringUtils.t0(title)) {
                                    title = "历史笔记";
                                }
                                ReadingOwner owner = legacy.owner;
                                String normalized = NoteCodec.normalizeUuid(id);
                                NoteSource source = NoteSource.ARTICLE;
                                String legacyId = "legacy:".concat(normalized);
                                if (StringUtils.t0(title)) {
                                    title = "历史笔记";
                                }
                                key = new DocumentKey(source, owner, legacyId, title, null, null, null, null, null, null,
                                        880);
                            }
                            long createdAt = legacy.createdAt;
                            // updatedAt is raised to at least createdAt, so createdAt 100 with
                            // updatedAt 50 stores 100 for both; notes whose key has no articleId
                            // are marked SOURCE_MISSING, the rest RESOLVED.
                            notes.add(new ReadingNote(id, key, null, AnnotationType.NOTE, NoteColor.YELLOW, "",
                                    legacy.content, createdAt, Math.max(createdAt, legacy.updatedAt),
                                    key.articleId == null ? AnchorStatus.SOURCE_MISSING : AnchorStatus.RESOLVED,
                                    48640));
                        }
                        store.importNotes(notes);
                    }
                }
                return UnitValue.a;
            }
            case 2: {
                NoteStore store = (NoteStore) this.first;
                String noteId = (String) this.second;
                synchronized (store.lock) {
                    String id = NoteCodec.normalizeUuid(noteId);
                    // The id gets a fresh sequence number even when no draft matches, so the write
                    // is recorded whether or not anything is removed.
                    store.writeSequences.put(id, store.sequence.incrementAndGet());
                    Iterable drafts = store.state.drafts;
                    ArrayList remaining = new ArrayList<>();
                    for (Object note : drafts) {
                        if (!ObjectUtils.f(((ReadingNote) note).id, id)) {
                            remaining.add(note);
                        }
                    }
                    // State is committed only when the filter removed something: with drafts a and
                    // b and id b, remaining is [a] and a copy holding that list is committed.
                    if (remaining.size() != store.state.drafts.size()) {
                        store.commitState(ReadingNotesSnapshot.copy(store.state, 0L, null, remaining, null, 23),
                                false);
                    }
                }
                return UnitValue.a;
            }
            case 3: {
                CoroutineContext.Element interceptor = ((CoroutineScope) this.first).getCoroutineContext().get(ContinuationInterceptor.Key);
                // The scope's interceptor is cast to CoroutineDispatcher, so an interceptor of
                // another kind fails with ClassCastException before the download starts.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                // CoroutineStart.UNDISPATCHED runs the new coroutine in the current thread until
                // its first suspension; it receives the deferred and the nh2 held in second.
                BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
                        new BookDownloadCoroutine(deferred, (nh2) this.second, null, 24));
                // Block until the deferred completes, retrying when the wait is interrupted
                while (!deferred.isCompleted()) {
                    try {
                        // A normal return from runBlocking ends the body with its value; an
                        // InterruptedException loops back to wait again while the deferred is
                        // incomplete, and any other exception propagates.
                        return BlockingRunner.runBlocking(dispatcher, new qj5(deferred, null, 4));
                    } catch (Exception e) {
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                    }
                }
                // Reached when the deferred is already complete at a loop check, so getCompleted
                // has a value to return.
                return deferred.getCompleted();
            }
            case 4: {
                yp6 sessions = (yp6) this.first;
                String key = ((SessionWorker) this.second).k;
                // Looks up the worker's k in sessions.a and returns the entry cast to ct.
                return (ct) sessions.a.get(key);
            }
            default: {
                PreferencesSnapshot preferences = (PreferencesSnapshot) this.first;
                // Stores the language's code under WidgetStore.appLanguageKey in the preferences
                // received as first.
                preferences.setValue(WidgetStore.appLanguageKey, ((LocaleSettings) this.second).code);
                return UnitValue.a;
            }
        }
    }
}
