/*
 * Keeps the on/off switch for content notifications in SharedPreferences, together with a
 * generation counter and a stored cursor, and mirrors the switch into a state flow. Each change of
 * the switch, and each permission change while enabled, increments the generation and drops the
 * cursor, so a caller holding an older generation sees isCurrentGeneration return false. Turning
 * off, or losing permission, invokes the worker; turning on calls MultiTask 14.
 */
package unnamed;

import kotlin.Lazy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class ContentNotificationManager {
    private static final String KEY_GENERATION = "generation";
    private static final String PREFS_NAME = "content_notifications_v1";
    public static final NotificationManagerCompanion Companion = new NotificationManagerCompanion();
    /**
     * Static, so every instance serializes its read-increment-write of the generation on the same
     * object.
     */
    public static final Object lock = new Object();
    public static final Lazy instanceHolder = kotlin.LazyKt.lazy(new CursorJson());
    public final Context appContext;
    public final SharedPreferences prefs;
    /**
     * Read-only view of enabledFlow2, which holds the current switch value, seeded from the stored
     * flag (false if absent).
     */
    public final ReadOnlyState<Boolean> enabledFlow;
    public final a17 enabledFlow2;
    public final NoArgAction worker;

    public ContentNotificationManager(Context context) {
        MaintenanceAction maintenanceAction = new MaintenanceAction(context, 7);
        context.getClass();
        this.worker = maintenanceAction;
        this.appContext = context.getApplicationContext();
        this.prefs = this.appContext.getSharedPreferences(PREFS_NAME, 0);
        boolean enabled = this.prefs.getBoolean("enabled", false);
        a17 enabledState = MutableStateFlowFactory.create(enabled);
        this.enabledFlow2 = enabledState;
        this.enabledFlow = new ReadOnlyState(enabledState);
    }

    public final boolean areNotificationsAllowed() {
        // On API 33 and later, a non-zero result from checkSelfPermission means the permission is
        // not granted; earlier versions skip this check.
        if (Build.VERSION.SDK_INT >= 33 && this.appContext.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        if (!new NotificationManagerWrapper(this.appContext).manager.areNotificationsEnabled()) {
            return false;
        }
        NotificationChannel notificationChannel = this.appContext.getSystemService(NotificationManager.class).getNotificationChannel("content_updates");
        // A missing channel counts as allowed; an existing one with importance 0 (none) blocks.
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    public final boolean isCurrentGeneration(long j10) {
        // Held under the lock so the check cannot interleave with a generation bump; for example,
        // after setEnabled moves the counter from 5 to 6, passing 5 returns false.
        synchronized (lock) {
            if (this.prefs.getBoolean("enabled", false)) {
                if (this.prefs.getLong(KEY_GENERATION, 0L) == j10) {
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean syncPermissionState() {
        // Checked before taking the lock, so the system calls do not run while holding it.
        boolean allowed = areNotificationsAllowed();
        synchronized (lock) {
            boolean enabled = this.prefs.getBoolean("enabled", false);
            // a changed permission state starts a new generation while enabled
            if (!this.prefs.contains("permission_granted") || this.prefs.getBoolean("permission_granted", false) != allowed) {
                SharedPreferences.Editor editor = this.prefs.edit().putBoolean("permission_granted", allowed);
                if (enabled) {
                    editor.putLong(KEY_GENERATION, this.prefs.getLong(KEY_GENERATION, 0L) + 1).remove("cursor");
                }
                editor.apply();
            }
            if (!enabled || !allowed) {
                this.worker.invoke();
            }
            if (enabled && allowed) {
                return true;
            }
        }
        return false;
    }

    public final void setEnabled(boolean value) {
        synchronized (lock) {
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so isCurrentGeneration sees the new generation immediately.
            this.prefs.edit().putBoolean("enabled", value).putLong(KEY_GENERATION, this.prefs.getLong(KEY_GENERATION, 0L) + 1).remove("cursor").apply();
            a17 enabledState = this.enabledFlow2;
            Boolean boolValueOf = Boolean.valueOf(value);
            enabledState.getClass();
            enabledState.k(null, boolValueOf);
            if (!value) {
                this.worker.invoke();
            } else {
                // On schedules the hourly work again as the start does (MultiTask 14); off cancels it.
                new MultiTask(14, this.appContext).call();
            }
        }
    }
}
