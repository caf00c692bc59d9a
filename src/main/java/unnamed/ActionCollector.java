/*
 * Runs a coroutine block that reads the current value of a flow source and calls the stored action
 * only when that value is true. invoke makes a fresh copy through create, bound to the given
 * completion, and runs that copy's invokeSuspend at once with the unit value. create copies the
 * action, the flow source and the variant into the new instance. Each switch branch in invoke,
 * create and invokeSuspend has the same body, so the variant number is only carried along into
 * each copy.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ActionCollector extends SuspendBlock implements Lambda2 {
    /**
     * Picks the switch branch in invoke, create and invokeSuspend; create turns any value other
     * than 0, 1 or 2 into 3 in the copy it builds.
     */
    public final int variant;
    public final Supplier action;
    /**
     * Read on every run with getValue, then cast to Boolean and unboxed, so it must hold a
     * non-null Boolean when the block runs.
     */
    public final FlowSource2 enabled;

    public ActionCollector(Supplier action, FlowSource2 flow, Continuation completion, int i) {
        super(2, completion);
        this.variant = i;
        this.action = action;
        this.enabled = flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // The scope argument is passed to create, which does not use it, and the value returned by
        // invokeSuspend is dropped in favour of unit.
        switch (variant) {
            case 0: {
                ((ActionCollector) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((ActionCollector) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((ActionCollector) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ActionCollector) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int variant = this.variant;
        FlowSource2 flow = this.enabled;
        Supplier action = this.action;
        switch (variant) {
            case 0:
                return new ActionCollector(action, flow, completion, 0);
            case 1:
                return new ActionCollector(action, flow, completion, 1);
            case 2:
                return new ActionCollector(action, flow, completion, 2);
            default:
                return new ActionCollector(action, flow, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        Supplier action = this.action;
        FlowSource2 flow = this.enabled;
        switch (variant) {
            case 0:
                // throwOnFailure comes first, so a failure result ends the block before the flow
                // is read or the action runs.
                ResultUtils.throwOnFailure(result);
                if ((Boolean) flow.getValue()) {
                    action.invoke();
                }
                return unit;
            case 1:
                ResultUtils.throwOnFailure(result);
                if ((Boolean) flow.getValue()) {
                    action.invoke();
                }
                return unit;
            case 2:
                ResultUtils.throwOnFailure(result);
                if ((Boolean) flow.getValue()) {
                    action.invoke();
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                if ((Boolean) flow.getValue()) {
                    action.invoke();
                }
                return unit;
        }
    }
}
