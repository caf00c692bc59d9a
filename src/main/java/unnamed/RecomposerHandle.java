package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for the frame-end part of Compose's Recomposer: actions scheduled during a frame run
 * once, in order, on the main thread after the work of that frame; a cancelled action does not run.
 */
public final class RecomposerHandle {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Function0<?>> pending = new ArrayList<>();
    private final List<Function0<?>> running = new ArrayList<>();

    public DisposableHandle scheduleFrameEndCallback(Function0<?> action) {
        synchronized (pending) {
            pending.add(action);
            if (pending.size() == 1) {
                handler.post(this::runFrameEnd);
            }
        }
        return () -> {
            synchronized (pending) {
                pending.remove(action);
                running.remove(action);
            }
        };
    }

    private void runFrameEnd() {
        List<Function0<?>> actions;
        synchronized (pending) {
            actions = new ArrayList<>(pending);
            pending.clear();
            running.clear();
            running.addAll(actions);
        }
        for (Function0<?> action : actions) {
            synchronized (pending) {
                if (!running.remove(action)) {
                    continue;
                }
            }
            action.invoke();
        }
    }
}
