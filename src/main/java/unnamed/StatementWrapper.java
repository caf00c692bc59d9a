package unnamed;

/**
 * Stand-in for androidx.sqlite's SQLiteStatement (not served on Maven Central): a prepared
 * statement that binds, steps through rows and reads columns. Implemented by SqliteConnection.
 */
public interface StatementWrapper extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(String value, int index);

    void clearBindings();

    @Override
    void close();

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    boolean isReadOnly();

    void reset();

    boolean step();

    default String getString(int index) {
        return getText(index);
    }

    default void bindString(String value, int index) {
        bindText(value, index);
    }

    default void execute() {
        step();
    }
}
