/*
 * Resumption frame for SuspendBody.a: r saves the resumed value in result, sets the top bit of
 * label, and calls a again with itself. capturedValue is a slot on the frame that r does not
 * touch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation3 {
    public po6 capturedValue;
    public Object result;
    public int label;

    public SuspendContinuation(
        SuspendBody params,
        Continuation continuation
    ) {
        super(continuation);
        this.body = params;
    }

    public final SuspendBody body;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.a(this);
    }
}
