package unnamed;

import android.util.Log;

/**
 * Stand-in for WorkManager's Logger under its compiled name: o(tag) is tagWithPrefix ("WM-" and the
 * tag, cut to Android's 23-character limit), g() the shared logger, b/debug a debug line.
 */
public final class oc4 {
    private static final oc4 INSTANCE = new oc4();

    public static String o(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static oc4 g() {
        return INSTANCE;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
