package unnamed;

import java.time.YearMonth;

/** Written from its callers (ExportSettingsContent, za1.i): Material 3's CalendarMonth, the month a date picker shows. */
public final class ph0 {
    public final YearMonth month;
    /** The month's year (MonthGridContent's year grid reads it as the index). */
    public final int index;

    public ph0(YearMonth month) {
        this.month = month;
        this.index = month.getYear();
    }
}
