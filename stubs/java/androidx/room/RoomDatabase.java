/*
 * Unlike Room, opening checks no schema identity hash, and observers learn of changes from the
 * table names each write passes in rather than from triggers, only after that write's transaction
 * commits.
 */
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import kotlin.reflect.KClass;
import unnamed.DatabaseConnection;
import unnamed.SqliteConnection;

/**
 * Stand-in for Room's RoomDatabase (not served on Maven Central), over
 * android.database.sqlite: opens the named file, creates the schema of a new database through the
 * open delegate and upgrades an older one with the given migrations.
 */
public abstract class RoomDatabase {
    private SQLiteOpenHelper helper;
    private InvalidationTracker invalidationTracker;
    private ExecutorService transactionExecutor;
    private volatile SQLiteDatabase opened;

    public abstract List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    protected abstract InvalidationTracker createInvalidationTracker();

    protected abstract RoomOpenDelegateMarker createOpenDelegate();

    protected abstract Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses();

    public abstract Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses();

    /**
     * createAutoMigrations is never called here, so unlike Room only the migrations passed in are
     * searched for an upgrade path.
     */
    public void init(Context context, String name, List<Migration> migrations) {
        RoomOpenDelegateMarker delegate = createOpenDelegate();
        invalidationTracker = createInvalidationTracker();
        helper = new SQLiteOpenHelper(context, name, null, delegate.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new SqliteConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                SqliteConnection connection = new SqliteConnection(db);
                int version = oldVersion;
                while (version < newVersion) {
                    // The longest step from this version that does not pass the target.
                    Migration step = null;
                    for (Migration migration : migrations) {
                        if (migration.startVersion == version && migration.endVersion <= newVersion
                                && (step == null || migration.endVersion > step.endVersion)) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw missingMigration(oldVersion, newVersion);
                    }
                    step.migrate(connection);
                    version = step.endVersion;
                }
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                opened = db;
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                throw missingMigration(oldVersion, newVersion);
            }
        };
    }

    static IllegalStateException missingMigration(int from, int to) {
        return new IllegalStateException("A migration from " + from + " to " + to
                + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(...).");
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public boolean isOpen() {
        SQLiteDatabase db = opened;
        return db != null && db.isOpen();
    }

    public boolean inTransaction() {
        return isOpen() && opened.inTransaction();
    }

    /** Whether this thread holds the database connection (inside its transaction). */
    public boolean hasActiveConnection() {
        return isOpen() && opened.isDbLockedByCurrentThread();
    }

    /** One thread that runs the suspending transactions (withTransaction). */
    public synchronized ExecutorService getInternalTransactionExecutor() {
        if (transactionExecutor == null) {
            transactionExecutor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "room-transaction");
                thread.setDaemon(true);
                return thread;
            });
        }
        return transactionExecutor;
    }

    /**
     * Runs block on a connection; a write runs in a transaction and then tells the tracker which
     * tables changed.
     */
    public <R> R perform(boolean write, String[] tables, Function<DatabaseConnection, R> block) {
        SQLiteDatabase db = helper.getWritableDatabase();
        SqliteConnection connection = new SqliteConnection(db);
        if (!write) {
            return block.apply(connection);
        }
        R result;
        db.beginTransaction();
        try {
            result = block.apply(connection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        invalidationTracker.notifyChanged(tables);
        return result;
    }

    /** Room's clearAllTables, under the name its caller uses: every row of every table, in one transaction. */
    public void clearAll() {
        // Unlike Room's clearAllTables, foreign-key checks are left as they are and no checkpoint
        // or VACUUM follows the deletes.
        String[] tables = invalidationTracker.tableNames.toArray(new String[0]);
        perform(true, tables, connection -> {
            for (String table : tables) {
                unnamed.StatementWrapper statement = connection.prepare("DELETE FROM `" + table + "`");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            return null;
        });
    }

    public void close() {
        helper.close();
    }
}
