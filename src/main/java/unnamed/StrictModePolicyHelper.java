/*
 * Singleton that calls permitUnsafeIntentLaunch on a StrictMode VmPolicy.Builder and returns the
 * resulting builder.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModePolicyHelper {
    public static final StrictModePolicyHelper INSTANCE = new StrictModePolicyHelper();

    public final StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
