/*
 * Reacts to a chosen ReadingNote by working out which chapter it belongs to, then either jumps to
 * it inside the current entry or opens another chapter. The slug comes from the note's anchor,
 * else from its source. A null slug, or one equal to entry.slug, clears the URL state, runs
 * callback unless skipCallback is set, and launches ChapterNoteJump in scope with the captured
 * index, bridge, options and states. Any other slug is recorded through NoteTracker and passed to
 * openChapter. The two branches differ only in passing 0 or 1 as ChapterNoteJump's last argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

public final class LivingReferenceAction implements SuspendStep {
    public final int type;
    public final LivingReferenceEntry entry;
    public final boolean skipCallback;
    public final Action callback;
    public final CoroutineScope scope;
    public final SuspendStep openChapter;
    public final LocaleSetting localeSetting;
    public final MutableState2 exitState;
    public final Integer noteIndex;
    public final NotesWebBridge notesBridge;
    public final CacheOptions cacheOptions;
    public final MutableState2 noteState;
    public final MutableState2 anchorState;
    public final MutableState2 pageState;

    public LivingReferenceAction(LivingReferenceEntry entry, boolean skipCallback, Action callback, CoroutineScope scope, SuspendStep openChapter, LocaleSetting localeSetting, MutableState2 exitState, Integer noteIndex, NotesWebBridge notesBridge, CacheOptions cacheOptions, MutableState2 noteState, MutableState2 anchorState, MutableState2 pageState, int type) {
        this.type = type;
        this.entry = entry;
        this.skipCallback = skipCallback;
        this.callback = callback;
        this.scope = scope;
        this.openChapter = openChapter;
        this.localeSetting = localeSetting;
        this.exitState = exitState;
        this.noteIndex = noteIndex;
        this.notesBridge = notesBridge;
        this.cacheOptions = cacheOptions;
        this.noteState = noteState;
        this.anchorState = anchorState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState2 exitState = this.exitState;
        LocaleSetting localeSetting = this.localeSetting;
        SuspendStep openChapter = this.openChapter;
        CoroutineScope scope = this.scope;
        Action callback = this.callback;
        boolean z = this.skipCallback;
        LivingReferenceEntry livingReferenceEntry = this.entry;
        // The argument must be a ReadingNote; getClass fails fast if it is null.
        ReadingNote readingNote = (ReadingNote) obj;
        String str = null;
        switch (i) {
            case 0:
                readingNote.getClass();
                ReadingAnchor readingAnchor = readingNote.anchor;
                if (readingAnchor != null) {
                    str = readingAnchor.chapterSlug;
                }
                if (str == null) {
                    str = readingNote.source.chapterSlug;
                }
                // Example: an anchor of null with source slug "ch-3" and entry slug "ch-3" takes
                // the in-place jump, while source slug "ch-5" opens chapter "ch-5". A note with no
                // slug at all also stays in place.
                if (str == null || str.equals(livingReferenceEntry.slug)) {
                    // The URL state is cleared and the callback run before the jump coroutine is
                    // started, so both happen even when the jump itself later fails.
                    ClearCacheActions.clearUrlBeforeExit(localeSetting, exitState);
                    if (!z) {
                        callback.run();
                    }
                    BlockingRunner.launch(scope, null, null, new ChapterNoteJump(readingNote, this.noteIndex, this.notesBridge, this.cacheOptions, this.noteState, this.anchorState, this.pageState, null, 0), 3);
                } else {
                    NoteTracker.Companion.getClass();
                    NoteTracker.track(NoteTracker.NOTE_EVENT, readingNote, null, 6);
                    // openChapter receives the slug string itself, not the note.
                    openChapter.invoke(str);
                }
                return unit;
            // Serves every type other than 0 and repeats case 0 step for step, except for the
            // final ChapterNoteJump argument.
            default:
                readingNote.getClass();
                ReadingAnchor readingAnchor2 = readingNote.anchor;
                if (readingAnchor2 != null) {
                    str = readingAnchor2.chapterSlug;
                }
                if (str == null) {
                    str = readingNote.source.chapterSlug;
                }
                if (str == null || str.equals(livingReferenceEntry.slug)) {
                    ClearCacheActions.clearUrlBeforeExit(localeSetting, exitState);
                    if (!z) {
                        callback.run();
                    }
                    BlockingRunner.launch(scope, null, null, new ChapterNoteJump(readingNote, this.noteIndex, this.notesBridge, this.cacheOptions, this.noteState, this.anchorState, this.pageState, null, 1), 3);
                } else {
                    NoteTracker.Companion.getClass();
                    NoteTracker.track(NoteTracker.NOTE_EVENT, readingNote, null, 6);
                    openChapter.invoke(str);
                }
                return unit;
        }
    }
}
