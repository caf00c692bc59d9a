/*
 * Interface with zero-result defaults: FlowResult(0L) for the two suspending opens and 0L for the
 * position and write calls. Implementers override only what they need.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowControl {
    default Object openRange(long first, long second, Continuation continuation) {
        return new FlowResult(0L);
    }

    default Object openStream(long value, Continuation continuation) {
        return new FlowResult(0L);
    }

    default long readPosition(int mode, long value) {
        return 0L;
    }

    default long writeBytes(int mode, long first, long second) {
        return 0L;
    }
}
