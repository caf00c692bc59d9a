package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Written from its caller (StateMachineTask kind 26): WorkManager's WakeLocks.newWakeLock, a partial wake lock for foreground work. */
public final class WakeLocks {
    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager power = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
