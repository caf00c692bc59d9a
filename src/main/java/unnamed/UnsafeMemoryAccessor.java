/*
 * Implements the ds7 boolean, byte, double and float accessors by forwarding them to gs7 or to the
 * inherited long and int accessors g, f, o and n.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * {@code ds7} over {@link Unsafe}. Booleans and bytes go through
 * {@code gs7}, picking the variant by {@code gs7.g}; doubles and floats
 * are stored as their raw bits.
 */
public final class UnsafeMemoryAccessor extends ds7 {
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }

    @Override
    public boolean c(long offset, Object block) {
        // gs7.g is read on every call, so the chosen variant follows its current value.
        if (gs7.g) {
            return gs7.b(offset, block);
        }
        return gs7.c(offset, block);
    }

    @Override
    public double d(long l, Object o) {
        // Reads 64 bits through g and reinterprets them. A value written by l reads back bit for
        // bit, except that doubleToLongBits collapses every NaN to one canonical NaN.
        long v = g(l, o);
        return Double.longBitsToDouble(v);
    }

    @Override
    public float e(long l, Object o) {
        int v = f(l, o);
        return Float.intBitsToFloat(v);
    }

    @Override
    public boolean r() {
        return false;
    }

    @Override
    public void j(Object o, long offset, boolean value) {
        // true is stored as 1 and false as 0.
        byte encoded = (byte) (value ? 1 : 0);
        if (gs7.g) {
            gs7.k(o, offset, encoded);
        } else {
            gs7.l(o, offset, encoded);
        }
    }

    @Override
    public void k(Object o, long offset, byte value) {
        if (gs7.g) {
            gs7.k(o, offset, value);
        } else {
            gs7.l(o, offset, value);
        }
    }

    @Override
    public void l(Object o, long l, double d) {
        long v = Double.doubleToLongBits(d);
        o(o, l, v);
    }

    @Override
    public void m(Object o, long l, float f) {
        int v = Float.floatToIntBits(f);
        // n takes the bits first and the object last, the reverse of this method's parameter
        // order.
        n(v, l, o);
    }
}
