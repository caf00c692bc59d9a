package unnamed;

/** ZIP compression methods by their code (the part of commons-compress's ZipMethod the reader needs). */
public enum ZipMethod {
    STORED(0), SHRINKING(1), IMPLODING(6), DEFLATED(8), ENHANCED_DEFLATED(9), BZIP2(12), LZMA(14), XZ(95), UNKNOWN(-1);

    public final int code;

    ZipMethod(int code) {
        this.code = code;
    }

    public static ZipMethod of(int code) {
        for (ZipMethod method : values()) {
            if (method.code == code) {
                return method;
            }
        }
        return UNKNOWN;
    }
}
