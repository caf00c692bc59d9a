package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteDatabase, as CorruptionHandler uses it: the
 * framework database it wraps, and close.
 */
public final class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        database.close();
    }
}
