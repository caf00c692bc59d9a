package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (FlowContinuation): a flow step whose body is a suspend run(arg); its frame re-enters run with a null argument. */
public abstract class StepRunner {
    public abstract Object run(Object arg, Continuation frame);
}
