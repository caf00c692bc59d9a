package unnamed;

/** Written from its caller (SpanStyle): Compose's TextUnitType, the unit in bits 32..39 of a packed TextUnit (see TextUnitOps). */
public enum TextUnitType {
    UNSPECIFIED(0L), SP(0x1_0000_0000L), EM(0x2_0000_0000L);

    public final long bits;

    TextUnitType(long bits) {
        this.bits = bits;
    }
}
