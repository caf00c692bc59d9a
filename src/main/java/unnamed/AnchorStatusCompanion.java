package unnamed;

/** AnchorStatus.Companion: the status named by a JSON token. */
public final class AnchorStatusCompanion {
    public static AnchorStatus parse(String token) throws TimestampFormatException {
        for (AnchorStatus status : AnchorStatus.values()) {
            if (status.value.equals(token)) return status;
        }
        throw new TimestampFormatException("定位状态无法识别: " + token, null);
    }
}
