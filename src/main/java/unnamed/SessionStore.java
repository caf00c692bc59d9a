package unnamed;

import android.content.Context;
import android.content.SharedPreferences;


public final class SessionStore {
    /** The store the app made last (ObjectFactory2 kind 23 resets its running work). */
    public static SessionStore INSTANCE;
    /** The session's running job, its status and its pending entry: ObjectFactory2 kind 23 cancels the job, sets the status idle and drops a pending entry that isn't sticky. */
    public static kotlinx.coroutines.Job job;
    public static final MutableLiveText status = MutableStateFlowFactory.create(IdleStatus.INSTANCE);
    public static final MutableLiveText pending = MutableStateFlowFactory.create(null);

    public final Context appContext;

    public final MapEntry prefsLazy;

    public final MutableFlowState sessionState;
    public final ReadOnlyState sessionStateView;

    public SessionStore(Context app) {
        this.appContext = app.getApplicationContext();
        INSTANCE = this;
        PrefsFactory prefs = new PrefsFactory(13, this);
        // Preferences open lazily, on the first getPrefs call, which happens in this constructor.
        this.prefsLazy = new MapEntry(prefs);
        // Only a stored access token can restore a signed-in session. Otherwise the session starts
        // signed out.
        String accessToken = this.getPrefs().getString("access_token", null);
        Object restored = SignedOutState.INSTANCE;
        if (accessToken != null) {
            // A missing expiry reads as 0, which the check below treats as never expiring.
            long expiresAt = this.getPrefs().getLong("expires_at_millis", 0L);
            // Restore the session unless it has an expiry that already passed
            if (expiresAt <= 0L || expiresAt >= System.currentTimeMillis()) {
                String username = this.getPrefs().getString("username", "");
                if (username == null) {
                    username = "";
                }

                String displayName = this.getPrefs().getString("display_name", "");
                if (displayName == null) {
                    displayName = "";
                }

                // hospital may stay null. Username and display name fall back to empty strings.
                restored = new SignedInState(accessToken, username, displayName, this.getPrefs().getString("hospital", null));
            }
        }

        this.sessionState = MutableStateFlowFactory.create(restored);
        this.sessionStateView = new ReadOnlyState(this.sessionState);
    }

    /**
     * Clears every stored preference, not just the session keys. apply writes to disk
     * asynchronously, but the state switches to signed out immediately.
     */
    public final synchronized void clearSession() {
        this.getPrefs().edit().clear().apply();
        this.sessionState.set(null, SignedOutState.INSTANCE);
    }

    /**
     * Null unless the current state is signed in.
     */
    public final String getAccessToken() {
        Object signedIn = this.sessionState.getValue();
        String accessToken = signedIn instanceof SignedInState ? ((SignedInState) signedIn).accessToken : null;
        return accessToken;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }
}
