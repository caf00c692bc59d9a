package unnamed;

/**
 * Written from its caller (SettingsScreen's content-update switch): on, the updates are enabled when the app may post
 * notifications, else the permission is asked (the launcher's callback then enables them); off, they are disabled.
 */
public final class NotificationToggleLambda implements SuspendStep {
    private final ContentNotificationManager notifications;
    private final CacheSettings permissionLauncher;

    public NotificationToggleLambda(ContentNotificationManager notifications, CacheSettings permissionLauncher, android.content.Context context, int kind) {
        this.notifications = notifications;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public Object invoke(Object on) {
        if (!(Boolean) on) {
            notifications.setEnabled(false);
        } else if (notifications.areNotificationsAllowed()) {
            notifications.setEnabled(true);
        } else {
            permissionLauncher.requestPermission("android.permission.POST_NOTIFICATIONS");
        }
        return kotlin.Unit.INSTANCE;
    }
}
