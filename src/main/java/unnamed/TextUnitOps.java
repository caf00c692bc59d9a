package unnamed;

/** Compose TextUnit (a long: its type in bits 32-39, 1 sp and 2 em, and its value as float bits below): type and value. */
public final class TextUnitOps {
    private TextUnitOps() {
    }

    public static long getType(long textUnit) {
        return textUnit & 0xFF_0000_0000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    /** A TextUnit in sp (PdfPageComponents' UnitUtils.spOf): the unit type 1 in the high bits, the value's float bits below. */
    public static long sp(float value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }
}
