/*
 * Continuation frame for pf.G0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends l31 {
    public MimeType outer;
    public PendingState state;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Stores the resumed value and sets the label's sign bit before re-entering pf.G0 with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return pf.G0(this, null, null);
    }
}
