package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx NotificationManagerCompat: holds the platform NotificationManager and
 * posts through it.
 */
public final class NotificationManagerWrapper {
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotificationManagerCompat.notify(id, notification): posts without a tag. */
    public void show(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
