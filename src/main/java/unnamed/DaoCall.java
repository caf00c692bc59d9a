package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a WorkSpecDao statement run on the work database; kind 21 is incrementWorkSpecRunAttemptCount,
 * which gives the number of rows changed.
 */
public final class DaoCall implements Function1<SQLiteDatabase, Object> {
    public final String id;
    public final int kind;

    public DaoCall(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteDatabase database) {
        if (kind != 21) {
            throw new IllegalArgumentException("kind " + kind);
        }
        SQLiteStatement statement = database.compileStatement(
                "UPDATE workspec SET run_attempt_count = run_attempt_count + 1 WHERE id = ?");
        try {
            statement.bindString(1, id);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
