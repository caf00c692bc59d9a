package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Written from its caller (BatchAction kind 21): a repository holding the observers it notifies. */
public final class JournalRepository {
    public final Set<JournalObserver> observers = new CopyOnWriteArraySet<>();
    /** Where its notes are kept; the app's NoteStore when not set. */
    public NoteStore store;

    public NoteStore noteStore() {
        NoteStore s = store != null ? store : NoteStore.instance;
        if (s == null) {
            throw new IllegalStateException("No note store");
        }
        return s;
    }

    /** Saves a note under the store's next write sequence (BookmarkSaver). */
    public ReadingNote save(ReadingNote note) {
        NoteStore s = noteStore();
        ReadingNote saved = s.upsertNote(note, s.sequence.incrementAndGet(), null);
        s.bumpRevision();
        return saved;
    }

    /** The owner of notes made for this account: the device when there is no account id (BookmarkAction). */
    public static ReadingOwner ownerFor(Integer accountId) {
        return accountId == null ? ReadingOwner.DEVICE : new ReadingOwner(AccountKind.ACCOUNT, accountId);
    }
}
