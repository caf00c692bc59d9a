package unnamed;

import android.util.Log;

/** Written from its caller (StateMachineTask kind 26): WorkManager's Logger.get(), logging to logcat. */
public final class Logging {
    private static final Logging INSTANCE = new Logging();

    public static Logging get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }
}
