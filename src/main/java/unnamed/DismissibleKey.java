/*
 * Pairs a Handle with a Controller continuation. It can resume that continuation with
 * DismissReason.Dismissed while the continuation is still active. Two keys are equal when their
 * handles match under ObjectUtils.equal and they hold the very same continuation instance.
 */
package unnamed;

public final class DismissibleKey {
    public final Handle handle;
    public final Controller continuation;

    public DismissibleKey(Handle handle, Controller continuation) {
        this.handle = handle;
        this.continuation = continuation;
    }

    public final void dismissIfNeeded() {
        Controller continuation = this.continuation;
        // Resumes only while the state is an ActiveState, so a second call after the continuation
        // has moved on does nothing.
        if (continuation.getState() instanceof ActiveState) {
            continuation.resume(DismissReason.Dismissed);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || DismissibleKey.class != other.getClass()) {
            return false;
        }

        DismissibleKey key = (DismissibleKey) other;
        if (!ObjectUtils.equal(this.handle, key.handle)) {
            return false;
        }

        // Uses identity rather than equals for the continuation.
        return this.continuation == key.continuation;
    }

    @Override
    public final int hashCode() {
        // Handle hash times 31 plus continuation hash. This covers the same two fields that equals
        // checks.
        return this.continuation.hashCode() + (this.handle.hashCode() * 0x1F);
    }
}
