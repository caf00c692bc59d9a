package unnamed;

import java.nio.ByteOrder;

/**
 * Stand-in (protobuf's UnsafeUtil byte helpers): a byte or boolean at a raw offset, read and
 * written through the aligned int around it, for accessors without byte access. g tells the byte
 * order: b and k are the big-endian forms, c and l the little-endian ones.
 */
public final class gs7 {
    public static final boolean g = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private gs7() {
    }

    public static boolean b(long offset, Object target) {
        return ((MemoryAccess.instance.f(offset & ~3, target) >>> (int) ((~offset & 3) << 3)) & 0xFF) != 0;
    }

    public static boolean c(long offset, Object target) {
        return ((MemoryAccess.instance.f(offset & ~3, target) >>> (int) ((offset & 3) << 3)) & 0xFF) != 0;
    }

    public static void k(Object target, long offset, byte value) {
        put(target, offset, value, (~(int) offset & 3) << 3);
    }

    public static void l(Object target, long offset, byte value) {
        put(target, offset, value, ((int) offset & 3) << 3);
    }

    private static void put(Object target, long offset, byte value, int shift) {
        int word = MemoryAccess.instance.f(offset & ~3, target);
        MemoryAccess.instance.n((word & ~(0xFF << shift)) | ((value & 0xFF) << shift), offset & ~3, target);
    }
}
