package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Written from its callers (ResumeContinuation2): the holder of a suspend function that its
 * continuation re-enters; resume(null, frame) reads the arguments back from the frame.
 */
public interface Owner {
    Object resume(Object argument, Continuation continuation);
}
