package unnamed;

import kotlinx.datetime.DateTimeFormatException;

/** Written from its caller (YearMonthConverter): the year-month format's empty intermediate and its field check. */
public final class YearMonthSupport {
    private YearMonthSupport() {
    }

    public static final RawValue INSTANCE = new YearMonthInput();

    /** kotlinx-datetime's requireParsedField: a missing field fails the parse. */
    public static void requireField(Object field, String name) {
        if (field == null) {
            throw new DateTimeFormatException("Can not create a YearMonth from the given input: the field " + name + " is missing");
        }
    }
}
