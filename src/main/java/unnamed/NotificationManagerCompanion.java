package unnamed;

/**
 * ContentNotificationManager's companion object; its callers only name it.
 */
public final class NotificationManagerCompanion {
}
