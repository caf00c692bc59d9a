package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Written from its caller (MultiTask kind 23): the framework open helper of a database
 * (androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper), handing creation and upgrades to the
 * callback. dbRef is the holder of the opened database that the caller passes along.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final Object dbRef;
    public final DatabaseCallback callback;
    public final boolean allowMigration;

    public DatabaseHelper(Context context, String name, Object dbRef, DatabaseCallback callback, boolean allowMigration) {
        super(context, name, null, callback.version());
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowMigration = allowMigration;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
