package unnamed;

import java.io.Closeable;

/**
 * Implements both Closeable and AutoCloseable, so subclasses work in try-with-resources.
 */
public abstract class BaseCloseableSession extends IoDispatcher implements AutoCloseable, Closeable {

    static {
        // Touches the base class's static key so it is initialized first.
        IoDispatcher.m.getClass();
    }
}
