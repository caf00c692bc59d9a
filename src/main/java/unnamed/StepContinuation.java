/*
 * Resumption object for TabLoader.load. On resume it stores the result, sets the sign bit of label
 * and calls load(null, this) again, so load continues with the same object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StepContinuation extends Continuation3 {
    public int label;
    public final TabLoader owner;
    public Object result;

    public StepContinuation(TabLoader tabLoader, Continuation3 continuation) {
        super(continuation);
        this.owner = tabLoader;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
