package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public Object result;
    public int resumeState;
    public final StretchOverscrollEffect owner;

    public ResumeContinuation3(StretchOverscrollEffect owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first so that runStretchPulse can read it when it resumes with this
        // continuation.
        this.result = result;
        // The sign bit marks the continuation as resumed before re-entering the suspend function.
        resumeState |= Integer.MIN_VALUE;
        return StretchOverscrollEffect.runStretchPulse(owner, this);
    }
}
