/*
 * Registers a lifecycle observer that saves the pending page state through
 * ReaderUtils2.savePageState on ON_STOP, and returns a disposer that unregisters it and saves once
 * more.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 2): the DisposableEffect on the lifecycle owner
 * that saves the waiting page state (ReaderUtils2.savePageState) when the screen stops, and once more when it
 * leaves.
 */
public final class LifecycleSaveEffect implements SuspendStep {
    public final SessionOwner owner;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final MutableState2 pendingPage;
    public final MutableState2 pendingUpload;
    public final Context context;
    public final int kind;

    public LifecycleSaveEffect(SessionOwner owner, SharedPreferences preferences, CoroutineScope scope, MutableState2 pendingPage,
            MutableState2 pendingUpload, Context context, int kind) {
        this.owner = owner;
        this.preferences = preferences;
        this.scope = scope;
        this.pendingPage = pendingPage;
        this.pendingUpload = pendingUpload;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        ou3 observer = (source, event) -> {
            // Only ON_STOP saves, so pausing without stopping leaves the state waiting.
            if (event == LifecycleEvent.ON_STOP) {
                ReaderUtils2.savePageState(preferences, scope, pendingPage, pendingUpload, context);
            }
        };
        // Registration replays only the upward events ON_CREATE to ON_RESUME, none of them
        // ON_STOP, so adding the observer saves nothing.
        owner.getLifecycle().addObserver(observer);
        return (Disposable2) () -> {
            // Unregistering before the final save means a stop after disposal no longer saves; a
            // stop followed by disposal still saves twice.
            owner.getLifecycle().removeObserver(observer);
            ReaderUtils2.savePageState(preferences, scope, pendingPage, pendingUpload, context);
        };
    }
}
