package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Written from its caller (DownloadTaskContinuation, the saved frame of its suspended call): one settle step of the
 * scrolling logic (DownloadState2). The velocity the cursor state holds is settled by the logic, the state is kept in
 * the cursor while it runs, and what the logic leaves over goes into the next cursor, which the call also returns. A
 * resumed frame (its label's high bit set) carries the logic's answer in.
 */
public final class DownloadTask {
    private DownloadTask() {
    }

    public static Object run(DownloadTask task, CursorHolder cursor, CursorState cursorState, DownloadState2 logic,
            CursorHolder nextCursor, int flags, Continuation completion) {
        DownloadTaskContinuation frame;
        if (completion instanceof DownloadTaskContinuation && (((DownloadTaskContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DownloadTaskContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DownloadTaskContinuation(completion);
            frame.task = task;
            frame.cursor = cursor;
            frame.cursorState = cursorState;
            frame.downloadState = logic;
            frame.nextCursor = nextCursor;
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                frame.cursor.value = frame.cursorState;
                frame.label = 1;
                result = frame.downloadState.settle(frame.cursorState.velocity, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.cursor.value = null;
        frame.nextCursor.value = result;
        return result;
    }
}
