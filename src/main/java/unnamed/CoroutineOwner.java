package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its callers (LaunchContinuation): the holder of the suspend function execute that its continuation re-enters. */
public interface CoroutineOwner {
    Object execute(Continuation continuation);
}
