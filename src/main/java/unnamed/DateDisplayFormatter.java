package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * Written from its caller (ReaderTask kind 2): how a date field reads back the day typed into it, in the locale's
 * long form; nothing for a text that gives no day.
 */
public final class DateDisplayFormatter {
    public String formatDate(CalendarDate date, Locale locale) {
        if (date == null) {
            return "";
        }
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
                .format(LocalDate.of(date.year, date.month, date.dayOfMonth));
    }
}
