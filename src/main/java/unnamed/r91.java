package unnamed;

/**
 * Written from its caller (SearchUiKt.showDateField, which keeps it in the picker state's d): Material 3's
 * SelectableDates, which days (UTC midnight millis) and years a date picker lets the user pick.
 */
public interface r91 {
    /** DatePickerDefaults.AllDates: every day. */
    r91 ALL = new r91() {
    };

    default boolean isSelectableDate(long utcTimeMillis) {
        return true;
    }

    default boolean isSelectableYear(int year) {
        return true;
    }
}
