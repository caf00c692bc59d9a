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
}
