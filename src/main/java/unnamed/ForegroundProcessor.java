package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/** Written from its caller (StateMachineTask kind 26): WorkManager's Processor, the running works by id (pending, or moved to the foreground) and the wake lock held while any is in the foreground. */
public final class ForegroundProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final Context context;
    public final Map<String, StateMachine> pending = new HashMap<>();
    public final Map<String, StateMachine> foreground = new HashMap<>();
    public PowerManager.WakeLock wakeLock;

    public ForegroundProcessor(Context context) {
        this.context = context;
    }
}
