package unnamed;

/**
 * Written from its caller (SearchUiKt.showDateField, za1.a): Material 3's DatePickerFormatter, the header's text of
 * the selected date; yyyy-MM-dd here, or the placeholder when nothing is selected.
 */
public interface wc5 {
    default String formatDate(Long utcTimeMillis) {
        if (utcTimeMillis == null) {
            return Localizer.localized("\u9009\u62e9\u65e5\u671f", "Select date");
        }
        return java.time.LocalDate.ofEpochDay(Math.floorDiv(utcTimeMillis, 86_400_000L)).toString();
    }
}
