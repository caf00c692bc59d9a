package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;

/** Written from its caller (MonthGridContent): Material 3's CalendarModel in UTC; today, and the month of a date or of UTC millis. */
public class CalendarState {
    public CalendarDate today() {
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        return new CalendarDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), now.toEpochDay() * DatePickerModel.DAY);
    }

    public ph0 monthOf(LocalDate date) {
        return new ph0(YearMonth.from(date));
    }

    public ph0 monthOfMillis(long utcTimeMillis) {
        return monthOf(Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate());
    }
}
