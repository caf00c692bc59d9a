/*
 * Shared Handle whose complete and cancel do nothing, for use wherever a handle is required but no
 * action is needed.
 */
package unnamed;

public final class NoOpHandle implements Handle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public final void complete() {
    }

    @Override
    public final void cancel() {
    }
}
