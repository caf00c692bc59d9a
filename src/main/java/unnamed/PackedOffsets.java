package unnamed;

/** Written from its caller (PositionShifter): Compose's IntOffset arithmetic over packed longs (x high, y low 32 bits). */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return PackedRange.pack(x, y);
    }
}
