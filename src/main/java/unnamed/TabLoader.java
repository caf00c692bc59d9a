package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (StepContinuation): a tab's suspend loader, re-entered with its continuation. */
public interface TabLoader {
    Object load(Object argument, Continuation continuation);
}
