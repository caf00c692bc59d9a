package unnamed;

import android.util.Log;

/** Written from its caller (TaskDispatcher kind 6): reports a misuse without stopping the caller. */
public final class InvalidStates {
    private InvalidStates() {
    }

    public static void report(String message) {
        Log.w("Compose", message);
    }
}
