/*
 * Holds resume state for runner.run. invokeSuspend saves the resumed value and sets the sign bit
 * of label before calling run with a null first argument.
 */
package unnamed;

/**
 * Resumes runner.run with this continuation. invokeSuspend returns whatever run returns.
 */
public final class FlowContinuation extends Continuation3 {
    public Object result;

    public int label;

    public final StepRunner runner;

    public FlowContinuation(StepRunner flow, Continuation3 items) {
        super(items);
        this.runner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
