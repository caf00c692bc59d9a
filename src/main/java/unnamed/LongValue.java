/*
 * An immutable long number value. A lazily filled cache shares instances for small numbers. The
 * value is written to a document as decimal digits encoded in ISO-8859-1.
 */
package unnamed;

import java.io.IOException;

public final class LongValue extends NumberValue {
    /**
     * Has one slot for each value from -100 to 256, 357 slots in all. It is declared before ZERO
     * and ONE, so the array exists when their valueOf calls run.
     */
    public static final LongValue[] cache = new LongValue[357];
    public static final LongValue ZERO = valueOf(0L);
    public static final LongValue ONE = valueOf(1L);
    public static final LongValue THREE;
    public static final LongValue MAX_VALUE;
    public static final LongValue MIN_VALUE;
    public final long value;
    public final boolean cached;

    static {
        // Only fills the cache slot for 2; the returned instance is not stored in a field.
        valueOf(2L);
        THREE = valueOf(3L);
        // These two are built directly, so neither ever sits in the cache array.
        MAX_VALUE = new LongValue(Long.MAX_VALUE, false);
        MIN_VALUE = new LongValue(Long.MIN_VALUE, false);
    }

    public LongValue(long value, boolean cached) {
        this.value = value;
        this.cached = cached;
    }

    // Values from -100 to 256 are shared through the cache.
    public static LongValue valueOf(long number) {
        if (number < -100 || number > 256) {
            // Outside the cached range each call returns a new instance, so compare values with
            // equals, not ==.
            return new LongValue(number, true);
        }
        // Shifts the number to a zero-based slot. For example, -100 maps to slot 0, 5 to slot 105
        // and 256 to slot 356.
        int i = ((int) number) + 100;
        if (cache[i] == null) {
            cache[i] = new LongValue(number, true);
        }
        return cache[i];
    }

    @Override
    public final Object accept(DocumentWriter writer) throws IOException {
        writer.output.write(String.valueOf(this.value).getBytes("ISO-8859-1"));
        return null;
    }

    @Override
    public final float floatValue() {
        return (float) this.value;
    }

    @Override
    public final int intValue() {
        // Keeps only the low 32 bits. For example, 4294967297 becomes 1.
        return (int) this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LongValue) && ((LongValue) obj).value == this.value;
    }

    @Override
    public final long longValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // XORs the value with its signed high half. For example, 5 hashes to 5 and -1 hashes to 0.
        return (int) (value ^ (value >> 32));
    }

    @Override
    public final String toString() {
        return "" + this.value + "}";
    }
}
