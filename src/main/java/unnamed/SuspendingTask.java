package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its callers (AnnotationResumeContinuation, ContinuationState2): a task whose body is a suspend run(a, b); its frames re-enter run with null arguments. */
public abstract class SuspendingTask {
    public abstract Object run(Object first, Object second, Continuation frame);

    public static Object run(SuspendingTask task, Object first, Object second, Continuation frame) {
        return task.run(first, second, frame);
    }
}
