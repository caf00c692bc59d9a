package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Written from its callers (ChapterPageContent/Screen4, MultiStepLambda kind 6; the living-reference reader's
 * controller): runs work on the reader's view once it is attached, else on the main thread.
 */
public class ReaderController {
    public android.view.View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** What ViewModelFactory makes it with: the application, repository, the settings' items and enabled flag, a callback. */
    public android.app.Application application;
    public ReaderHelpers2 repository;
    public java.util.List items;
    public boolean enabled;
    public t1 callback;

    public ReaderController() {
    }

    public ReaderController(android.app.Application application, ReaderHelpers2 repository, java.util.List items, boolean enabled, t1 callback) {
        this.application = application;
        this.repository = repository;
        this.items = items;
        this.enabled = enabled;
        this.callback = callback;
    }

    public boolean post(Runnable action) {
        android.view.View target = view;
        return target != null ? target.post(action) : main.post(action);
    }
}
