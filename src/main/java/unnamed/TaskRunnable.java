package unnamed;

import java.util.Collections;

/**
 * Written from its caller (ListenerDispatcher, kind 7, androidx.window's backend for devices without window
 * extensions): hands the consumer a window layout with no display features.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final i11 target;

    public TaskRunnable(int kind, i11 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                target.accept(new ReadingNoteValue(Collections.emptyList()));
                return;
            default:
                throw new IllegalStateException("TaskRunnable " + kind);
        }
    }
}
