/*
 * Resume state for the suspending DownloadTask.run. The fields keep its locals across a
 * suspension, and label records where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DownloadTaskContinuation extends Continuation3 {
    public DownloadTask task;
    public CursorHolder cursor;
    public CursorState cursorState;
    public DownloadState2 downloadState;
    public CursorHolder nextCursor;
    public Object result;
    public int label;

    public DownloadTaskContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // marks the call as resumed for the suspending function
        this.label |= Integer.MIN_VALUE;
        // The nulls and 0 stand in for the parameters, since run restores its state from this
        // continuation's fields and label instead.
        return DownloadTask.run(null, null, null, null, null, 0, this);
    }
}
