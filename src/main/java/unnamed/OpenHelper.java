package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback.deleteDatabaseFile: deletes a
 * database file and its journal files; the in-memory name deletes nothing.
 */
public final class OpenHelper {
    private OpenHelper() {
    }

    public static void deleteFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
