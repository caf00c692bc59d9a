package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx NotificationManagerCompat: holds the platform NotificationManager.
 */
public final class NotificationManagerWrapper {
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
