package unnamed;

import java.time.YearMonth;

/** Written from its callers (ExportSettingsContent, za1.i): Material 3's CalendarMonth, the month a date picker shows. */
public final class ph0 {
    public final YearMonth month;

    public ph0(YearMonth month) {
        this.month = month;
    }
}
