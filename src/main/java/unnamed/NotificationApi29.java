/*
 * Static helpers that apply API 29 settings to a platform Notification.Builder; the class cannot
 * be instantiated.
 */
package unnamed;

import android.app.Notification;

/**
 * Stand-in for NotificationCompatBuilder's Api29Impl: the API 29 builder settings.
 */
public final class NotificationApi29 {
    private NotificationApi29() {
    }

    public static void setAllowSystemGeneratedActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void resetBubble(Notification.Builder builder) {
        // Passing null leaves the builder with no bubble metadata.
        builder.setBubbleMetadata(null);
    }
}
