package unnamed;

/**
 * Closeable whose default close() does nothing, so implementers may omit it.
 */
public interface Closeable2 extends java.io.Closeable {
    @Override
    default void close() {
    }
}
