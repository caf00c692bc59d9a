package unnamed;

/**
 * Written from its caller (MultiTask kind 13, where the first commit casts to SuspendBlock, the
 * suspend-lambda base): a SQLite driver that opens a connection by file name (":memory:" for an
 * in-memory database).
 */
public interface SqlDriver {
    Object open(String fileName);
}
