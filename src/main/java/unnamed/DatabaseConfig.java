/*
 * Immutable settings for opening a SQLite database, all fixed in the constructor: the context, the
 * file name, the callback that gives the schema version and the create and upgrade steps, and
 * three flags passed through as given.
 */
package unnamed;

import android.content.Context;

/** Written from its caller (MultiTask kind 23): how to open a SQLite database (androidx.sqlite's Configuration). */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useWriteAheadLogging;
    public final boolean noBackup;
    public final boolean allowMigration;

    public DatabaseConfig(Context context, String name, DatabaseCallback callback, boolean useWriteAheadLogging, boolean noBackup, boolean allowMigration) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useWriteAheadLogging = useWriteAheadLogging;
        this.noBackup = noBackup;
        this.allowMigration = allowMigration;
    }
}
