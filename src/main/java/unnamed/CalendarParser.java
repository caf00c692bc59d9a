package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/**
 * Written from its caller (ReaderTask kind 2, a date field's typed text): Material 3's CalendarModel.parse, the day
 * a text gives in a pattern (yyyyMMdd ...), or null when it gives none.
 */
public final class CalendarParser {
    public CalendarDate parse(String date, String pattern, Locale locale) {
        try {
            LocalDate day = LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern, locale));
            return new CalendarDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth(),
                    day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        } catch (DateTimeParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
