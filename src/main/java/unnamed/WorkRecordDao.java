/*
 * Stores one SQLite row per unique work name. insert writes a fresh ENQUEUED row. setState,
 * setStopReason and finishPeriod update rows by spec id, while contains, delete and load find rows
 * by name. States are stored and read back as WorkStatus ordinals, so the enum's order is part of
 * the stored data.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's work database and its WorkSpecDao, over SQLite: one row per unique
 * work name with its spec, state, run attempts, period count, last enqueue time and stop reason.
 */
public final class WorkRecordDao {
    public final SQLiteDatabase database;

    public WorkRecordDao(Context context) {
        // The database is opened at version 1 with an empty onUpgrade, so the CREATE statement
        // runs only for a file that does not exist yet. getWritableDatabase opens or creates the
        // file right here, on the calling thread.
        this.database = new SQLiteOpenHelper(context, "androidx.work.workdb", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // name is the primary key, but id has no unique constraint, so an update by id
                // changes every row that carries that id.
                db.execSQL("CREATE TABLE workspec (name TEXT PRIMARY KEY, id TEXT NOT NULL, worker TEXT NOT NULL,"
                        + " interval INTEGER NOT NULL, flex INTEGER NOT NULL, network TEXT NOT NULL, state INTEGER NOT NULL,"
                        + " run_attempt_count INTEGER NOT NULL, period_count INTEGER NOT NULL,"
                        + " last_enqueue_time INTEGER NOT NULL, stop_reason INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public WorkStatus getState(String id) {
        try (Cursor c = database.rawQuery("SELECT state FROM workspec WHERE id = ?", new String[]{id})) {
            // A missing row gives null, while a stored state outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            return c.moveToFirst() ? WorkStatus.values()[c.getInt(0)] : null;
        }
    }

    public void setState(WorkStatus state, String id) {
        // An id that matches no row changes nothing and raises no error; setStopReason behaves the
        // same way.
        database.execSQL("UPDATE workspec SET state = ? WHERE id = ?", new Object[]{state.ordinal(), id});
    }

    public void setStopReason(String id, int reason) {
        database.execSQL("UPDATE workspec SET stop_reason = ? WHERE id = ?", new Object[]{reason, id});
    }

    /** Adds the unique work name with its spec, enqueued now. */
    public void insert(String name, JobSpec spec, long now) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("id", spec.id);
        values.put("worker", spec.workerClassName);
        values.put("interval", spec.intervalDuration);
        values.put("flex", spec.flexDuration);
        values.put("network", spec.constraints.networkType.name());
        // Each new row starts ENQUEUED with zero run attempts and zero periods, stamped with the
        // caller's now.
        values.put("state", WorkStatus.ENQUEUED.ordinal());
        values.put("run_attempt_count", 0);
        values.put("period_count", 0);
        values.put("last_enqueue_time", now);
        values.put("stop_reason", -256);
        // With CONFLICT_REPLACE, a second insert under the same name drops the old row and writes
        // this one, which resets its state and counters. For example, a row at period_count 4 goes
        // back to 0.
        database.insertWithOnConflict("workspec", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean contains(String name) {
        try (Cursor c = database.rawQuery("SELECT 1 FROM workspec WHERE name = ?", new String[]{name})) {
            return c.moveToFirst();
        }
    }

    public void delete(String name) {
        database.execSQL("DELETE FROM workspec WHERE name = ?", new Object[]{name});
    }

    /** A periodic run ended: enqueued again now; a success or failure also starts the next period. */
    public void finishPeriod(String id, boolean retry, long now) {
        // The literal state 0 is ENQUEUED, the first WorkStatus constant. A retry only re-stamps
        // the enqueue time. Otherwise attempts reset and the period advances, so attempts 2 and
        // period 5 become attempts 0 and period 6.
        database.execSQL(retry
                ? "UPDATE workspec SET state = 0, last_enqueue_time = ? WHERE id = ?"
                : "UPDATE workspec SET state = 0, last_enqueue_time = ?, run_attempt_count = 0,"
                        + " period_count = period_count + 1 WHERE id = ?", new Object[]{now, id});
    }

    /** The specs by unique name, with their stored run state. */
    public Map<String, JobSpec> load(String name) {
        Map<String, JobSpec> specs = new LinkedHashMap<>();
        // A null name loads every row. The LinkedHashMap keeps cursor order and is keyed by name,
        // so each name appears once.
        try (Cursor c = name == null
                ? database.rawQuery("SELECT * FROM workspec", null)
                : database.rawQuery("SELECT * FROM workspec WHERE name = ?", new String[]{name})) {
            while (c.moveToNext()) {
                JobSpec spec = new JobSpec(c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("worker")));
                spec.intervalDuration = c.getLong(c.getColumnIndexOrThrow("interval"));
                spec.flexDuration = c.getLong(c.getColumnIndexOrThrow("flex"));
                // Only the network kind is stored, so the other constraints come back as fixed
                // defaults: an empty network request, all four flags false, both longs -1 and an
                // empty set.
                spec.constraints = new WorkConstraints(NetworkRequestSpec.EMPTY,
                        NetworkKind.valueOf(c.getString(c.getColumnIndexOrThrow("network"))),
                        false, false, false, false, -1L, -1L, java.util.Collections.emptySet());
                spec.state = WorkStatus.values()[c.getInt(c.getColumnIndexOrThrow("state"))];
                spec.attemptCount = c.getInt(c.getColumnIndexOrThrow("run_attempt_count"));
                spec.periodCount = c.getInt(c.getColumnIndexOrThrow("period_count"));
                spec.lastEnqueueTime = c.getLong(c.getColumnIndexOrThrow("last_enqueue_time"));
                specs.put(c.getString(c.getColumnIndexOrThrow("name")), spec);
            }
        }
        return specs;
    }
}
