/*
 * Saves the local state of GridResult.loadBook while that coroutine is suspended, so that a resume
 * can re-enter loadBook at the step where it stopped.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;

public final class BookLoadContinuation extends Continuation3 {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public GridSource L$0;
    public GridTarget L$1;
    public GridRows L$2;
    public GridCell L$3;
    public Map L$4;
    public GridCell L$5;
    public Map L$6;
    public Map L$7;
    public int label;
    public final GridResult this$0;
    public Object result;

    /**
     * The parent continuation is handed to the base class; the owning GridResult is kept so that
     * invokeSuspend can call back into it.
     */
    public BookLoadContinuation(GridResult gridResult, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = gridResult;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention: it tells loadBook
        // that this frame is being resumed, not newly called, so it reads its saved state instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBook(null, this);
    }
}
