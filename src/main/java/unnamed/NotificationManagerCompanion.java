package unnamed;

/**
 * ContentNotificationManager.Companion, as the manager declares it; no caller reads a member of it.
 */
public final class NotificationManagerCompanion {
}
