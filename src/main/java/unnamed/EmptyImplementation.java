package unnamed;

/**
 * A closeable with no behaviour of its own.
 */
public final class EmptyImplementation implements Closeable2 {
}
