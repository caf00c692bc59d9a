package unnamed;

/** Written from its caller (EpochInstant): kotlinx-datetime's DateTimeFormatException, a parsed value that makes no valid date-time. */
public class DateParseException extends IllegalArgumentException {
    public DateParseException(String message) {
        super(message);
    }
}
