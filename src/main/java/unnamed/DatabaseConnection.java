package unnamed;

/**
 * Stand-in for androidx.sqlite's SQLiteConnection (not served on Maven Central).
 */
public interface DatabaseConnection {
    StatementWrapper prepare(String sql);

    void close();
}
