/*
 * Holds the notification a foreground work shows, with its id and the foreground service type, all
 * of which createStartIntent copies into intent extras.
 */
package unnamed;

import android.app.Notification;

/**
 * Stand-in for WorkManager's ForegroundInfo: the notification a foreground worker shows.
 */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    /**
     * Passed through unchanged as an int extra.
     */
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
