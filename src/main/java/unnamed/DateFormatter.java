package unnamed;

import java.util.Locale;

/** Written from its caller (MonthGridContent): the formatter of the year grid's labels, a year in the default locale's digits. */
public interface DateFormatter {
    default String formatYear(int year) {
        return String.format(Locale.getDefault(), "%d", year);
    }
}
