package unnamed;

public abstract class Continuation2 extends c50 {
    public final v41 context;
    public transient k31 intercepted;

    @Override
    public v41 p() {
        v41 context = this.context;
        // Throws NullPointerException when the context is null, for example when the frame was
        // built without a parent continuation.
        context.getClass();
        return context;
    }

    public Continuation2(k31 continuation) {
        // Inherits the parent's context; a null parent leaves the context null.
        this(continuation, continuation != null ? continuation.p() : null);
    }

    @Override
    public void t() {
        k31 intercepted = this.intercepted;
        // Nothing is released when the frame was never intercepted or was intercepted to itself.
        if (intercepted != null && intercepted != this) {
            t41 element = this.p().U(df7.n);
            element.getClass();
            // The cast checks that the interceptor is a dispatcher.
            IoDispatcher dispatcher = (IoDispatcher) element;
            zn1 dispatched = (zn1) intercepted;
            dispatched.j();
            hj0 reusable = dispatched.l();
            if (reusable != null) {
                reusable.n();
            }
        }

        this.intercepted = wt0.m;
    }

    public Continuation2(k31 continuation, v41 coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}
