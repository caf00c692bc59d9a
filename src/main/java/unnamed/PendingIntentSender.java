package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/**
 * Written from its caller (ActionRunnable kind 1, API 34 and above): sends a PendingIntent with the
 * options that let it start its activity from the background, as API 34 requires.
 */
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        pendingIntent.send(null, 0, null, null, null, null, options.toBundle());
    }
}
