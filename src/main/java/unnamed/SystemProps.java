package unnamed;

import java.lang.reflect.Method;

/** The reflective handle on android.os.SystemProperties.getBoolean, looked up once and kept. */
public final class SystemProps {
    public static Class cachedClass;
    public static Method cachedMethod;

    private SystemProps() {
    }
}
