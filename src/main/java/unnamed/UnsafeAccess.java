/*
 * Fetches the one Unsafe instance once, while the class initializes, through its private static
 * theUnsafe field.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Written from its callers (FinishingState): the platform's sun.misc.Unsafe instance. */
public final class UnsafeAccess {
    public static final Unsafe INSTANCE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            INSTANCE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflective failure fails class initialization, so later uses of UnsafeAccess throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
