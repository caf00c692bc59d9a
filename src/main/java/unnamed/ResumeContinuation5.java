/*
 * Carries SuspendTarget.invoke across a suspension: invokeSuspend stores the result, sets the sign
 * bit of resultState and calls invoke again with this object. label and spill are kept between
 * resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation5 extends Continuation3 {
    public final SuspendTarget owner;
    public Object result;
    public int resultState;
    public int label;
    public int spill;

    public ResumeContinuation5(final SuspendTarget container, final Continuation completion) {
        super(completion);
        this.owner = container;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
