package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;

/**
 * Implements both Closeable and AutoCloseable, so subclasses work in try-with-resources.
 */
public abstract class BaseCloseableSession extends CoroutineDispatcher implements AutoCloseable, Closeable {

    static {
        // Touches the base class's static key so it is initialized first.
        CoroutineDispatcher.Key.getClass();
    }
}
