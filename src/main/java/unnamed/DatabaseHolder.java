package unnamed;

import androidx.room.RoomDatabase;

/**
 * Written from its callers (KneeDatabase.noteDao(), DatabaseFactory kind 1, noteDao.db): the
 * article_note DAO. Its queries are the first commit's QueryObserver/QueryFunction/DatabaseQuery
 * steps, run on db.
 */
public final class DatabaseHolder {
    public final RoomDatabase db;

    public DatabaseHolder(RoomDatabase db) {
        this.db = db;
    }

    /** The time of the article's latest note of this owner, null without notes (DatabaseQuery opcode 4). */
    public Long lastProgressAt(int articleId, String ownerKey) {
        return db.perform(false, new String[]{"article_note"}, connection -> (Long) new DatabaseQuery(articleId, 4, null, ownerKey).invoke(connection));
    }

    /** Writes the note's text and update time to its row (same id and owner). */
    public void updateNote(ArticleNote note) {
        db.perform(true, new String[]{"article_note"}, connection -> {
            StatementWrapper s = connection.prepare("UPDATE article_note SET content = ?, updatedAt = ? WHERE id = ? AND ownerKey = ?");
            try {
                s.bindText(note.content, 1);
                s.bindLong(2, note.updatedAt.getTime());
                s.bindLong(3, note.id);
                s.bindText(note.ownerKey, 4);
                s.step();
            } finally {
                s.close();
            }
            return null;
        });
    }
}
