/*
 * Forwards each binding straight to the wrapped SQLiteProgram at the same 1-based index.
 * bindDouble and bindString take the value before the index and swap the two when passing them on.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Written from its caller (CallbackAdapter kind 1, Room's FrameworkSQLiteProgram): binds a query's arguments, 1-based. */
public final class SqliteParameterBinder {
    public final SQLiteProgram program;

    public SqliteParameterBinder(SQLiteProgram program) {
        this.program = program;
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public void bindString(String value, int index) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }
}
