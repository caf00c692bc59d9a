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

    /** The owner's removals not yet synced (the first commit's LibraryActionTask kind 11 query). */
    public java.util.List<DeletedFavorite> loadPending(String owner) {
        return db.perform(false, new String[]{"deleted_favorite"}, connection -> {
            StatementWrapper s = connection.prepare("SELECT * FROM deleted_favorite WHERE owner = ?");
            java.util.List<DeletedFavorite> rows = new java.util.ArrayList<>();
            try {
                s.bindText(owner, 1);
                while (s.step()) {
                    rows.add(new DeletedFavorite((int) s.getLong(CursorUtils.columnIndex(s, "articleId")),
                            s.getLong(CursorUtils.columnIndex(s, "deletedAt")), s.getText(CursorUtils.columnIndex(s, "owner"))));
                }
            } finally {
                s.close();
            }
            return rows;
        });
    }
}
