/*
 * Gives callers raw, offset-based read and write access to an object's fields through one
 * sun.misc.Unsafe handle. Object, int and long access is done here by reordering the arguments
 * into Unsafe's (target, offset) order. Boolean, byte, float and double access, and r, are left to
 * subclasses.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Stand-in (protobuf's UnsafeUtil.MemoryAccessor): reads and writes a field of an object at a raw
 * offset through sun.misc.Unsafe. Subclasses (UnsafeMemoryAccessor) add the byte-wise accessors.
 */
public abstract class ds7 {
    public final Unsafe unsafe;

    public ds7(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }

    public final void putObject(long offset, Object target, Object value) {
        unsafe.putObject(target, offset, value);
    }

    /**
     * The offset must be one Unsafe reported for a field of target's class, or the read is
     * undefined.
     */
    public final int f(long offset, Object target) {
        return unsafe.getInt(target, offset);
    }

    public final long g(long offset, Object target) {
        return unsafe.getLong(target, offset);
    }

    public final void n(int value, long offset, Object target) {
        unsafe.putInt(target, offset, value);
    }

    /**
     * Unlike n, the target comes first here, then the offset, then the value.
     */
    public final void o(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public abstract boolean c(long offset, Object target);

    public abstract double d(long offset, Object target);

    public abstract float e(long offset, Object target);

    public abstract boolean r();

    public abstract void j(Object target, long offset, boolean value);

    public abstract void k(Object target, long offset, byte value);

    public abstract void l(Object target, long offset, double value);

    public abstract void m(Object target, long offset, float value);
}
