/*
 * Adapts an android SQLiteDatabase to the DatabaseConnection interface. Statements store their
 * bindings in an array and apply them only when the SQL runs. Reading statements step through a
 * lazily created cursor whose factory binds the stored arguments. Any other statement is compiled,
 * bound and executed afresh on each step.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for androidx.sqlite's framework driver: a DatabaseConnection over an
 * android.database.sqlite.SQLiteDatabase. Reading statements open a cursor on their first step
 * (or column lookup); the others run once per step as a compiled statement.
 */
public final class SqliteConnection implements DatabaseConnection {
    public final SQLiteDatabase db;

    public SqliteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public StatementWrapper prepare(String sql) {
        return new Statement(db, sql);
    }

    @Override
    public void close() {
        db.close();
    }

    static final class Statement implements StatementWrapper {
        private final SQLiteDatabase db;
        private final String sql;
        private final boolean read;
        /**
         * Bound values, where slot i holds parameter i + 1; it starts empty and grows as higher
         * indices are bound.
         */
        private Object[] args = new Object[0];
        /**
         * Set only for reading statements, from the first step or column lookup until the next
         * reset or close.
         */
        private Cursor cursor;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            // Leading whitespace and case are ignored, so "  select ..." counts as a read. A
            // statement starting with any other keyword, such as INSERT, takes the execute path in
            // step.
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.read = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void put(int index, Object value) {
            // Parameters are 1-based. Binding index 3 on an empty array grows it to length 3 and
            // stores into slot 2, leaving slots 0 and 1 null, which bindAll binds as NULL.
            if (index > args.length) {
                args = Arrays.copyOf(args, index);
            }
            args[index - 1] = value;
        }

        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) value);
                } else {
                    // Any value that is not null, a Long or a byte[] is cast to String; the bind
                    // methods only store those types.
                    program.bindString(i + 1, (String) value);
                }
            }
        }

        private Cursor cursor() {
            if (cursor == null) {
                // The factory runs when the query is compiled, so it binds the arguments held at
                // that moment. Bindings changed later reach the cursor only after a reset or
                // close.
                cursor = db.rawQueryWithFactory((database, driver, table, query) -> {
                    bindAll(query);
                    return new SQLiteCursor(driver, table, query);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override public void bindBlob(int index, byte[] value) { put(index, value); }
        @Override public void bindLong(int index, long value) { put(index, value); }
        @Override public void bindNull(int index) { put(index, null); }
        @Override public void bindText(String value, int index) { put(index, value); }
        @Override public void clearBindings() { args = new Object[0]; }
        @Override public byte[] getBlob(int index) { return cursor().getBlob(index); }
        @Override public int getColumnCount() { return cursor().getColumnCount(); }
        @Override public String getColumnName(int index) { return cursor().getColumnName(index); }
        @Override public long getLong(int index) { return cursor().getLong(index); }
        @Override public String getText(int index) { return cursor().getString(index); }
        @Override public boolean isNull(int index) { return cursor().isNull(index); }
        @Override public boolean isReadOnly() { return read; }

        @Override
        public void reset() {
            // Dropping the cursor is enough to rewind, because the next step or column read builds
            // a new one. The bindings are kept.
            close();
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public boolean step() {
            if (read) {
                return cursor().moveToNext();
            }
            // Each step compiles, binds, runs and closes a fresh statement, and returns false
            // because such a statement yields no row.
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindAll(statement);
                statement.execute();
            } finally {
                statement.close();
            }
            return false;
        }
    }
}
