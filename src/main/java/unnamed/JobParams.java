package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its callers (DoWorkContinuation): the holder of the suspend doWork its continuation re-enters. */
public interface JobParams {
    Object doWork(Continuation continuation);
}
