package unnamed;

import java.util.Date;

/**
 * Room's Date type converter as the generated DAO code calls it: a stored epoch-millisecond value,
 * or null, as a Date.
 */
public final class DateUtilities {
    private DateUtilities() {
    }

    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
