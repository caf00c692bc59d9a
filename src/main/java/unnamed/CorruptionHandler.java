/*
 * Handles SQLite corruption reports by resolving the reported database to a wrapper cached in the
 * shared DatabaseRef, logging the path, and deleting files. A database that is already closed
 * loses only its main file. An open one is closed first, and then every attached database file is
 * deleted, or only the main path when the attached list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
   public final OpenHelper helper;
   public final DatabaseRef holder;

   public CorruptionHandler(OpenHelper helper, DatabaseRef holder) {
      this.helper = helper;
      this.holder = holder;
   }

   @Override
   public final void onCorruption(SQLiteDatabase database) {
      int level = Constants.level;
      DatabaseRef holder = this.holder;
      DatabaseWrapper wrapper = (DatabaseWrapper) holder.value;
      // The cached wrapper is reused only when it wraps the same database that was reported;
      // otherwise a new wrapper replaces it in the holder, so later readers of the holder see this
      // one.
      if (wrapper == null || !wrapper.database.equals(database)) {
         wrapper = new DatabaseWrapper(database);
         holder.value = wrapper;
      }

      SQLiteDatabase db = wrapper.database;
      Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.getPath());
      if (!db.isOpen()) {
         String path = db.getPath();
         if (path != null) {
            OpenHelper.deleteFile(path);
            return;
         }
      } else {
         // Stays null when getAttachedDbs throws, which makes the finally block fall back to
         // deleting just the main path.
         List<Pair<String, String>> attached = null;
         try {
            try {
               // The attached list is read before the wrapper is closed, because the finally block
               // needs it after closing.
               attached = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }

            try {
               if (false) {
                  throw (IOException) null;
               }
               wrapper.close();
            } catch (IOException ignored) {
            }
         } finally {
            // Runs in finally, so the files are deleted even when closing throws something other
            // than IOException.
            if (attached != null) {
               for (Pair<String, String> pair : attached) {
                  OpenHelper.deleteFile(pair.second);
               }
            } else {
               String path = db.getPath();
               if (path != null) {
                  OpenHelper.deleteFile(path);
               }
            }
         }
      }
   }
}
