package unnamed;

import android.app.Notification;

/**
 * Stand-in for NotificationCompatBuilder's Api36Impl. The app sets none of the API 36 fields
 * (promoted ongoing, short critical text), so their defaults leave the builder unchanged.
 */
public final class NotificationApi36 {
    private NotificationApi36() {
    }

    public static void apply(Notification.Builder builder) {
    }
}
