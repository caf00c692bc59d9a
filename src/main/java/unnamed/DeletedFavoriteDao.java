package unnamed;

import androidx.room.RoomDatabase;

/**
 * Written from its callers (KneeDatabase.deletedFavoriteDao(), DatabaseFactory kind 2): the
 * deleted_favorite DAO. Its statements are the first commit's LibraryActionTask/DatabaseQuery
 * steps, run on db.
 */
public final class DeletedFavoriteDao {
    public final RoomDatabase db;

    public DeletedFavoriteDao(RoomDatabase db) {
        this.db = db;
    }
    /**
     * Drops what the library keeps for owner key {@code owner}: its saved papers, their notes and
     * its deletion marks (also those kept under {@code accountKey}).
     */
    public void clearCache(String owner, String accountKey) {
        String[][] statements = {{"DELETE FROM favorite_article WHERE ownerKey = ?", owner},
                {"DELETE FROM article_note WHERE ownerKey = ?", owner},
                {"DELETE FROM deleted_favorite WHERE owner = ?", owner},
                {"DELETE FROM deleted_favorite WHERE owner = ?", accountKey}};
        db.perform(true, new String[]{"favorite_article", "article_note", "deleted_favorite"}, connection -> {
            for (String[] statement : statements) {
                StatementWrapper s = connection.prepare(statement[0]);
                try {
                    s.bindText(statement[1], 1);
                    s.step();
                } finally {
                    s.close();
                }
            }
            return null;
        });
    }
}
