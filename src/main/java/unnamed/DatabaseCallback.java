package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Written from its caller (MultiTask kind 23): the schema version of a database and how it is created and upgraded. */
public interface DatabaseCallback {
    int version();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
