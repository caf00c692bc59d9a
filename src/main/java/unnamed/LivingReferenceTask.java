/*
 * Runs one of four deferred actions chosen by kind, over four untyped slots whose meaning depends
 * on that kind. Kind 0 starts a book section download, and kind 1 saves a chapter favorite. Kind 2
 * records a search and reports the chosen entry. Any other kind routes a reading note. The action
 * runs when a() is called and always returns xq7.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.Map;

import net.lorlavan.knee.data.livingreference.BookManifest;
import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

public final class LivingReferenceTask implements ah2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 1. The chapter id goes into fourth and the UI state into third, which is
     * the layout case 1 reads.
     */
    public LivingReferenceTask(LivingReferenceRepository repository, String bookId, String chapterId, x07 uiState) {
        this.kind = 1;
        this.first = repository;
        this.second = bookId;
        this.fourth = chapterId;
        this.third = uiState;
    }

    public LivingReferenceTask(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        UnitValue unit = UnitValue.a;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;

        switch (kind) {
            case 0: {
                // The manifest is looked up by the section's workSlug in the current UI state. If
                // the slug is absent, Map.get gives null and that null goes to the coroutine.
                Map manifests = ((SyncState) ((x07) third).getValue()).manifests;
                SavedBookSection section = (SavedBookSection) first;
                BookManifest manifest = (BookManifest) manifests.get(section.workSlug);
                BlockingRunner.launch((CoroutineScope) second, null, null, new BookDownloadCoroutine((Context) fourth, section, manifest, null, 2), 3);
                return unit;
            }

            case 1:
                // toggleChapterFavorite takes the chapter first, then its book.
                ((LivingReferenceRepository) first).toggleChapterFavorite((String) fourth, (String) second, ((SyncState) ((x07) third).getValue()).generation);
                return unit;

            case 2: {
                a17 historyState = SearchHistory.state;
                String bookId = (String) first;
                BookSearchItem item = (BookSearchItem) second;
                // The history entry stores the book id, the entry slug and the query text from
                // fourth after z27.R0. Only then does the callback in third receive the slug.
                SearchHistory.record(bookId, item.entrySlug, StringUtils.R0((String) ((tp4) fourth).getValue()).toString());
                ((kh2) third).x(item.entrySlug);
                return unit;
            }

            default: {
                kh2 callback = (kh2) second;
                NoteOpener timeSource = (NoteOpener) third;
                tp4 pendingNote = (tp4) fourth;
                ReadingNote note = (ReadingNote) first;
                // A note whose source is missing is only stored in pendingNote, and no callback or
                // open happens. Otherwise a non-null callback wins over timeSource.open.
                if (note.resolution == AnchorStatus.SOURCE_MISSING) {
                    pendingNote.setValue(note);
                } else if (callback != null) {
                    callback.x(note);
                } else {
                    timeSource.open(note);
                }
                return unit;
            }
        }
    }
}
