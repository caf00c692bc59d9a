package unnamed;

import java.util.List;

/**
 * The manifest.json of a library backup: format version, creation time, the books (LocalDocument),
 * the reading-notes snapshot and the chapter favourites (null when the backup has none).
 */
public final class BackupManifest {
    public final int version;
    public final long createdAt;
    public final List books;
    public final ReadingNotesSnapshot notes;
    public final FavoriteIndex favorites;

    public BackupManifest(int version, long createdAt, List books, ReadingNotesSnapshot notes, FavoriteIndex favorites) {
        this.version = version;
        this.createdAt = createdAt;
        this.books = books;
        this.notes = notes;
        this.favorites = favorites;
    }
}
