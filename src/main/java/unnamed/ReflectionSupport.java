/*
 * Static holders for a reflected Method and whether a lookup has been tried, plus a flag for API
 * level 27 or higher.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionSupport {
    public static boolean reflectionChecked;
    public static Method reflectionMethod;
    public static final boolean supportsApi27 = Build.VERSION.SDK_INT >= 27;
}
