package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Locale;

/**
 * Written from its callers (SearchUiKt.showDateField, ContentRenderer kind 13; both named it ab1): Material 3's DatePickerState: the
 * selected day (UTC midnight millis, or null), the month shown (its first day's millis), the years offered, the
 * selectable dates (d) and the locale.
 */
public final class DatePickerModel {
    static final long DAY = 86_400_000L;

    public final MutableStateHolder selectedDateMillis;
    public final MutableStateHolder displayedMonthMillis;
    public final MutableStateHolder d;
    public final p03 yearRange;
    public final Locale locale;

    public DatePickerModel(Long selectedDateMillis, Long displayedMonthMillis, p03 yearRange, r91 selectableDates, Locale locale) {
        Long selected = selectedDateMillis == null ? null : Math.floorDiv(selectedDateMillis, DAY) * DAY;
        long shown = displayedMonthMillis != null ? displayedMonthMillis : selected != null ? selected : System.currentTimeMillis();
        this.selectedDateMillis = DefaultValueFactory.y(selected);
        this.displayedMonthMillis = DefaultValueFactory.y(monthStart(shown));
        this.d = DefaultValueFactory.y(selectableDates);
        this.yearRange = yearRange;
        this.locale = locale;
    }

    static long monthStart(long millis) {
        LocalDate day = LocalDate.ofEpochDay(Math.floorDiv(millis, DAY));
        return day.withDayOfMonth(1).toEpochDay() * DAY;
    }

    public Long getSelectedDateMillis() {
        return (Long) selectedDateMillis.getValue();
    }

    public YearMonth displayedMonth() {
        return YearMonth.from(LocalDate.ofEpochDay(Math.floorDiv((Long) displayedMonthMillis.getValue(), DAY)));
    }

    /** Shows the month before (-1) or after (+1), within the year range. */
    public void moveMonth(int by) {
        YearMonth month = displayedMonth().plusMonths(by);
        if (yearRange.contains(month.getYear())) {
            displayedMonthMillis.setValue(month.atDay(1).toEpochDay() * DAY);
        }
    }

    /** Selects the day when the selectable dates allow it. */
    public void select(LocalDate day) {
        long millis = day.toEpochDay() * DAY;
        if (((r91) d.getValue()).isSelectableDate(millis) && ((r91) d.getValue()).isSelectableYear(day.getYear())) {
            selectedDateMillis.setValue(millis);
        }
    }
}
