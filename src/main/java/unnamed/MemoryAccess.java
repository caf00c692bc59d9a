/*
 * Loads the JVM's Unsafe once by reflection when the class initializes, and wraps it in one shared
 * accessor that putObject writes through.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Stand-in (protobuf's UnsafeUtil): the process-wide accessor of fields at raw offsets. */
public final class MemoryAccess {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final ds7 instance = new UnsafeMemoryAccessor(UNSAFE, 0);

    private MemoryAccess() {
    }

    public static void putObject(long offset, Object target, Object value) {
        instance.putObject(offset, target, value);
    }

    /**
     * Reads the private static theUnsafe field; any reflection failure is rethrown as
     * IllegalStateException, so the class cannot initialize.
     */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
