/*
 * Database callback that sets libraryUpdatedAt and syncOwner on the favorite_article rows that
 * match one article id and owner key. It returns Unit.
 */
package unnamed;

public final class FavoriteArticleUpdate implements ValueFunction {
    public final String $syncOwner;
    public final int $articleId;
    public final String $ownerKey;
    public final long $updatedAt;

    public FavoriteArticleUpdate(int articleId, long updatedAt, String syncOwner, String ownerKey) {
        this.$updatedAt = updatedAt;
        this.$syncOwner = syncOwner;
        this.$articleId = articleId;
        this.$ownerKey = ownerKey;
    }

    @Override
    public Object run(Object db) {

        long updatedAt = this.$updatedAt;
        int articleId = this.$articleId;
        String ownerKey = this.$ownerKey;
        DatabaseConnection connection = (DatabaseConnection) db;

        String sql = "UPDATE favorite_article SET libraryUpdatedAt = ?, syncOwner = ? WHERE articleId = ? AND ownerKey = ?";
        StatementWrapper statement = connection.prepare(sql);
        try {
            // Placeholders are numbered from 1 in SQL order: timestamp, sync owner, article id,
            // owner key.
            statement.bindLong(1, updatedAt);
            String syncOwner = this.$syncOwner;
            // A null syncOwner is stored as SQL NULL rather than being passed to bindString.
            if (syncOwner == null) {
                statement.bindNull(2);
            } else {
                // bindString takes the value before the index, the reverse of the argument order
                // bindLong uses.
                statement.bindString(syncOwner, 2);
            }

            statement.bindLong(3, articleId);
            statement.bindString(ownerKey, 4);
            statement.execute();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                statement.close();
            }
        }

        statement.close();
        return Unit.INSTANCE;
    }
}
