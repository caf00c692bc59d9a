package unnamed;

/** Written from its callers (AttachStateListener kind 2, CompositionFactory): a composition or layer that is disposed once; disposing releases what it holds when that can be released. */
public class CompositionHandle {
    public final Object backend;
    public boolean disposed;

    public CompositionHandle(Object backend) {
        this.backend = backend;
    }

    public void dispose() {
        disposed = true;
        if (backend instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) backend).dispose();
        } else if (backend instanceof AutoCloseable) {
            try {
                ((AutoCloseable) backend).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
