package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ReaderLaunchLambda's last case, a DisposableEffect on the reader's lifecycle, whose
 * PreferenceSyncer does the same on dispose): when the screen pauses, the waiting page number and upload are
 * saved (ReaderUtils2.savePageState).
 */
public final class PreferenceChangeListener implements ou3 {
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final MutableState2 pendingPage;
    public final MutableState2 pendingUpload;
    public final Context context;

    public PreferenceChangeListener(SharedPreferences prefs, CoroutineScope scope, MutableState2 pendingPage,
                                    MutableState2 pendingUpload, Context context) {
        this.prefs = prefs;
        this.scope = scope;
        this.pendingPage = pendingPage;
        this.pendingUpload = pendingUpload;
        this.context = context;
    }

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_PAUSE) {
            ReaderUtils2.savePageState(prefs, scope, pendingPage, pendingUpload, context);
        }
    }
}
