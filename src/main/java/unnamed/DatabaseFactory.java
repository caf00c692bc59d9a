/*
 * Builds a new object over the shared KneeDatabase_Impl on each create call, choosing its type by
 * the kind fixed at construction: 0 gives ArticleDao, 1 DatabaseHolder, and any other value
 * DeletedFavoriteDao.
 */
package unnamed;

import net.lorlavan.knee.data.db.KneeDatabase_Impl;

public final class DatabaseFactory implements InstanceFactory {
    public final int kind;
    public final KneeDatabase_Impl database;

    public DatabaseFactory(final KneeDatabase_Impl database, final int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        KneeDatabase_Impl database = this.database;
        return switch (kind) {
            case 0 -> new ArticleDao(database);
            case 1 -> new DatabaseHolder(database);
            default -> new DeletedFavoriteDao(database);
        };
    }
}
