/*
 * Carries Store.fetch across a suspension: invokeSuspend stores the result, sets the sign bit of
 * resultState and calls fetch again with this object. text and state keep values between resumes.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends Continuation3 {
    public final Store owner;
    public Object result;
    public int resultState;
    public String text;
    public Mutex state;

    public FetchContinuation(final Store container, final Continuation completion) {
        super(completion);
        this.owner = container;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
