/*
 * Resumption frame for AuthRepository.register: r saves the resumed value in result, sets the top
 * bit of label, and calls register again with five null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationB extends Continuation3 {
    public Object result;
    public int label;

    public SuspendContinuationB(
        AuthRepository params,
        Continuation continuation
    ) {
        super(continuation);
        this.body = params;
    }

    public final AuthRepository body;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.register(null, null, null, null, null, this);
    }
}
