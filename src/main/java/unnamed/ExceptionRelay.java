/*
 * Rethrows every error it receives, checked or not, straight to the caller of onError; clear()
 * only drops the stored listener.
 */
package unnamed;

public final class ExceptionRelay extends ErrorRelayBase {
    public ErrorListener listener;

    @Override
    public final void clear() {
        this.listener = null;
    }

    @Override
    public final void onError(Throwable throwable) {
        throw ExceptionRelay.<RuntimeException>sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unwrapped.
        throw (T) thrown;
    }
}
