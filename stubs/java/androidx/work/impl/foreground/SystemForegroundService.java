/*
 * Stand-in for WorkManager's SystemForegroundService (Jetpack is not on Maven Central): the service
 * a foreground work's notification is shown from. ACTION_START_FOREGROUND and ACTION_NOTIFY (from
 * unnamed.ForegroundConstants and StateMachineTask kind 26) put the notification in the foreground.
 */
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("ACTION_START_FOREGROUND".equals(action) || "ACTION_NOTIFY".equals(action)) {
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null) {
                startForeground(intent.getIntExtra("KEY_NOTIFICATION_ID", 0), notification,
                        intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
