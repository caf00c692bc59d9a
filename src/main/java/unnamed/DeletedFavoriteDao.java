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
}
