/*
 * Subclass of h53 holding a continuation: r always returns false, and s hands UnitValue.a to the
 * continuation's i method, discarding the throwable.
 */
package unnamed;

public final class CancelOnErrorCallback extends h53 {
    public final hj0 continuation;

    public CancelOnErrorCallback(hj0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean r() {
        return false;
    }

    // Resumes the waiting continuation whatever the cause.
    @Override
    public final void s(Throwable th) {
        this.continuation.i(UnitValue.a);
    }
}
