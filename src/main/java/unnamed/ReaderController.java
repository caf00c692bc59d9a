package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Written from its callers (LivingReferenceContent4/Screen4, MultiStepLambda kind 6; the living-reference reader's
 * controller): runs work on the reader's view once it is attached, else on the main thread.
 */
public final class ReaderController {
    public android.view.View view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public boolean post(Runnable action) {
        android.view.View target = view;
        return target != null ? target.post(action) : main.post(action);
    }
}
