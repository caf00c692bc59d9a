/*
 * Keeps Store.saveState's suspended locals: three strings, an int and the resume label.
 * invokeSuspend re-enters saveState with this frame.
 */
package unnamed;

public final class SaveStateContinuation extends Continuation3 {
    public String L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int label;
    public final Store this$0;
    public Object result;

    public SaveStateContinuation(Store store, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = store;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that saveState knows it is resuming from this frame; the null
        // arguments are then not used as fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveState(null, null, this);
    }
}
