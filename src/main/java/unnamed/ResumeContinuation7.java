package unnamed;

public final class ResumeContinuation7 extends l31 {
    public CacheReader context;
    public int label;
    public Object result;
    public final ResumeBody this$0;

    public ResumeContinuation7(ResumeBody resumeBody, l31 continuation) {
        super(continuation);
        this.this$0 = resumeBody;
    }

    // Stores the result, flags the resumed state and re-enters the suspending call.
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the state number held in the lower bits is kept.
        this.label |= 0x80000000;
        return this.this$0.deleteFromBookshelf(this);
    }
}
