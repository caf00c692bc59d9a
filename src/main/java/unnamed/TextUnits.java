package unnamed;

/** Written from its caller (SpanStyle): Compose's TextUnit helpers over a packed TextUnit (unit type bits and a float, see TextUnitOps). */
public final class TextUnits {
    /** TextUnit.Unspecified: no unit, value NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFF_FFFFL;
    public static final TextUnitType[] TYPES = TextUnitType.values();

    private TextUnits() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean isUnspecified(long unit) {
        return TextUnitOps.getType(unit) == 0L;
    }

    /** "12.0.sp", "1.5.em" or "Unspecified", as TextUnit.toString. */
    public static String format(long unit) {
        long type = TextUnitOps.getType(unit);
        if (type == TextUnitType.SP.bits) {
            return TextUnitOps.getValue(unit) + ".sp";
        }
        if (type == TextUnitType.EM.bits) {
            return TextUnitOps.getValue(unit) + ".em";
        }
        return "Unspecified";
    }
}
