/*
 * Resume frame for StretchOverscrollEffect.settle. On resumption it stores the result, sets the
 * sign bit of label to flag re-entry, and calls settle again with 0L and this frame, so progress
 * is carried by this frame's fields.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final StretchOverscrollEffect overscrollEffect;

    public SuspendingContinuation3(
        StretchOverscrollEffect stretchOverscrollEffect,
        Continuation3 continuation3
    ) {
        super(continuation3);
        this.overscrollEffect = stretchOverscrollEffect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.overscrollEffect.settle(0L, this);
    }
}
