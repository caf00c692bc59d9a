/*
 * Holds a flag, read once when the class loads, that tells whether the device runs API 34 or
 * later.
 */
package unnamed;

import android.os.Build;

public abstract class Api34Checks {
    public static final boolean isAtLeastApi34 = Build.VERSION.SDK_INT >= 34;
}
